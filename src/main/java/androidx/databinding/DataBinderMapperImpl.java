/*
 * Registers the app module's binding mapper with MergedDataBinderMapper so data binding can look
 * up its layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pnd.app2.vault5.DataBinderMapperImpl());
  }
}
