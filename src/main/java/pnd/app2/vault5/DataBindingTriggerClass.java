package pnd.app2.vault5;

import androidx.databinding.BindingBuildInfo;

// This class allows us to trigger data binding code generation during compilation
@BindingBuildInfo
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
