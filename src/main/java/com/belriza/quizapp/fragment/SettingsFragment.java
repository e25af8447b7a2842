/*
 * Shows a sound on/off switch that reads and writes the sound setting in MySharedPreference.
 * initAll sets the switch from the stored value before attaching the change listener, so that
 * first setChecked call runs with no listener yet and writes nothing back. Later toggles by the
 * user then save the new state straight away.
 */
package com.belriza.quizapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.belriza.quizapp.R;
import com.belriza.quizapp.databinding.FragmentSettingsBinding;
import com.belriza.quizapp.databse.MySharedPreference;
import com.belriza.quizapp.myutils.CustomFontMethod;

public class SettingsFragment extends Fragment {

    MySharedPreference mySharedPreference;
    FragmentSettingsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        View view = binding.getRoot();
        initAll();
        return view;
    }

    private void initAll() {

        mySharedPreference = new MySharedPreference(getContext());
        // The stored sound setting decides the switch's starting position, true meaning checked.
        if (mySharedPreference.getSoundSetting()) {
            binding.swSound.setChecked(true);
        } else {
            binding.swSound.setChecked(false);
        }

        // Only the status text gets the custom regular typeface; the switch keeps its default
        // font.
        binding.tvOnlineStatus.setTypeface(CustomFontMethod.getRegularTypeFace(getActivity()));
        // Every toggle is saved at once. isChecked is the switch's new checked state, stored as the
        // sound setting.
        binding.swSound.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mySharedPreference.setSoundSetting(true);
            } else {
                mySharedPreference.setSoundSetting(false);
            }
        });
    }


}
