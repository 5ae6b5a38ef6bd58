// Stand-in for the binding the data-binding compiler generates for the Calldorado SDK's native ad layout
// (cdo_native_ad_layout_2): the views of the layout, found by id; the layout binds no variables.
package com.calldorado.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calldorado.android.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public class CdoNativeAdLayout2Binding extends ViewDataBinding {

    public final NativeAdView nativeTemplateRoot;
    public final View nativeTemplateTopSpaceView;
    public final TextView nativeTemplate1TitleTv;
    public final TextView nativeTemplate1SponsoredTv;
    public final TextView nativeTemplate1BodyTv;
    public final MediaView nativeTemplate1Media;
    public final Button nativeTemplate1CtaBtn;
    public final TextView nativeTemplateDfpAttributionTv;

    public CdoNativeAdLayout2Binding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        nativeTemplateRoot = (NativeAdView) root;
        nativeTemplateTopSpaceView = root.findViewById(R.id.native_template_top_space_view);
        nativeTemplate1TitleTv = root.findViewById(R.id.native_template_1_title_tv);
        nativeTemplate1SponsoredTv = root.findViewById(R.id.native_template_1_sponsored_tv);
        nativeTemplate1BodyTv = root.findViewById(R.id.native_template_1_body_tv);
        nativeTemplate1Media = root.findViewById(R.id.native_template_1_media);
        nativeTemplate1CtaBtn = root.findViewById(R.id.native_template_1_cta_btn);
        nativeTemplateDfpAttributionTv = root.findViewById(R.id.native_template_dfp_attribution_tv);
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * This is always false, and invalidateAll below does nothing, whereas a generated binding
     * marks itself dirty on invalidateAll and reports pending bindings until they run.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
