/*
 * Stand-in for the data-binding mapper generated for the Calldorado SDK's layouts (the SDK is not
 * served by any registry): it maps the one SDK layout in the app, the native ad layout of ads/BiddingNativeAd.
 */
package com.calldorado.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calldorado.android.databinding.CdoNativeAdLayout2Binding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.cdo_native_ad_layout_2 && "layout/cdo_native_ad_layout_2_0".equals(view.getTag())) {
            return new CdoNativeAdLayout2Binding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/cdo_native_ad_layout_2_0".equals(tag) ? R.layout.cdo_native_ad_layout_2 : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
