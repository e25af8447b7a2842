/*
 * Shows a bundled HTML page from the app's assets in a WebView. onCreateView inflates the
 * data-bound layout and stores the binding before calling initAll, because initAll reaches the
 * WebView through that binding.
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
import com.belriza.quizapp.databinding.FragmentAboutBinding;

public class AboutFragment extends Fragment  {

    FragmentAboutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        View view = binding.getRoot();
        initAll();
        return view;
    }

    private void initAll() {
        binding.wbAbout.loadUrl("file:///android_asset/about.html");
        // The background is set to the primary color so the WebView's area matches the app's color
        // scheme.
        binding.wbAbout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
    }

}
