/*
 * Turns data-bound layouts into binding objects for the data binding runtime, and the androidx
 * DataBinderMapperImpl registers it inside its merged mapper. getLayoutId reads the tag on an
 * inflated root and gives a layout resource id. getDataBinder takes such an id with the root view
 * and constructs the matching Impl class, whose constructor maps the views. Both methods cover the
 * same eleven layouts, so any tag that getLayoutId resolves has a binder here. A result of 0 or
 * null means the layout is not one of them.
 */
package com.belriza.quizapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belriza.quizapp.databinding.ActivityQuestionBindingImpl;
import com.belriza.quizapp.databinding.ActivityResultBindingImpl;
import com.belriza.quizapp.databinding.FragmentAboutBindingImpl;
import com.belriza.quizapp.databinding.FragmentContactUsBindingImpl;
import com.belriza.quizapp.databinding.FragmentHomeBindingImpl;
import com.belriza.quizapp.databinding.FragmentResultsBindingImpl;
import com.belriza.quizapp.databinding.FragmentSettingsBindingImpl;
import com.belriza.quizapp.databinding.ItemCategoryBindingImpl;
import com.belriza.quizapp.databinding.ItemOptionsBindingImpl;
import com.belriza.quizapp.databinding.ItemResultBindingImpl;
import com.belriza.quizapp.databinding.ItemResultOverviewBindingImpl;

/**
 * Maps each data-bound layout to its binding class. A layout is data-bound when its root carries
 * the tag "layout/<layout name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_question) {
            return new ActivityQuestionBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_result) {
            return new ActivityResultBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_about) {
            return new FragmentAboutBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_contact_us) {
            return new FragmentContactUsBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_home) {
            return new FragmentHomeBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_results) {
            return new FragmentResultsBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_settings) {
            return new FragmentSettingsBindingImpl(component, view);
        } else if (layoutId == R.layout.item_category) {
            return new ItemCategoryBindingImpl(component, view);
        } else if (layoutId == R.layout.item_options) {
            return new ItemOptionsBindingImpl(component, view);
        } else if (layoutId == R.layout.item_result) {
            return new ItemResultBindingImpl(component, view);
        } else if (layoutId == R.layout.item_result_overview) {
            return new ItemResultOverviewBindingImpl(component, view);
        }
        // Any other id ends here with null, including a valid layout that is not data-bound.
        return null;
    }

    /**
     * Only merge layouts bind several root views, and the app has none.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so an untagged root must be
        // caught first.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            // Each case pairs a root tag with its layout; for example "layout/item_result_0" gives
            // R.layout.item_result.
            case "layout/activity_question_0":
                return R.layout.activity_question;
            case "layout/activity_result_0":
                return R.layout.activity_result;
            case "layout/fragment_about_0":
                return R.layout.fragment_about;
            case "layout/fragment_contact_us_0":
                return R.layout.fragment_contact_us;
            case "layout/fragment_home_0":
                return R.layout.fragment_home;
            case "layout/fragment_results_0":
                return R.layout.fragment_results;
            case "layout/fragment_settings_0":
                return R.layout.fragment_settings;
            case "layout/item_category_0":
                return R.layout.item_category;
            case "layout/item_options_0":
                return R.layout.item_options;
            case "layout/item_result_0":
                return R.layout.item_result;
            case "layout/item_result_overview_0":
                return R.layout.item_result_overview;
            // Any other tag gives 0, which is never a valid resource id. This includes a known
            // layout name with a different suffix, such as "_1".
            default:
                return 0;
        }
    }

    /**
     * No layout declares variables, so there are no BR ids to name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
