/*
 * Shows the bundled contact HTML page from the app's assets in a WebView. onCreateView sets the
 * binding first and only then calls initAll, which loads the page and colors the WebView
 * background through that binding.
 */
package com.belriza.quizapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.belriza.quizapp.R;
import com.belriza.quizapp.databinding.FragmentContactUsBinding;

public class ContactUsFragment extends Fragment {
    FragmentContactUsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false);
        View view = binding.getRoot();
        initAll();
        return view;
    }

    private void initAll() {
        binding.wbContactUs.loadUrl("file:///android_asset/contact_us.html");
        // The WebView is painted with the primary color, the same way the About screen's WebView
        // is.
        binding.wbContactUs.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
    }
}
