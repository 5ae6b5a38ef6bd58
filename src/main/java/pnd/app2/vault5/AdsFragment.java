/*
 * Fragment that inflates the adsfr layout, turns off the horizontal scrollbar of its WebView, and
 * fills the adsbanner LinearLayout with the view returned by the AHandler call for the host
 * activity. Both views are kept in public fields that are set only in onCreateView, so they are
 * null until the view is built.
 */
package pnd.app2.vault5;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import engine.app.adshandler.AHandler;

public class AdsFragment extends Fragment {
    public WebView mWebView;
    public LinearLayout adsBanner;
    public AdsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.adsfr, container, false);
        mWebView = (WebView)v.findViewById(R.id.webView1);

        mWebView.setHorizontalScrollBarEnabled(false);
        adsBanner=(LinearLayout)v.findViewById(R.id.adsbanner);
        // The casts above assume adsfr contains webView1 and adsbanner; if an id were missing, the
        // call on the null view would throw.
        adsBanner.addView(AHandler.S().L(getActivity()));
        return v;
    }




    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
}
