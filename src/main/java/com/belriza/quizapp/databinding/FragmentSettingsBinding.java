/*
 * Holds the settings screen's sound switch and a text view as final non-null fields, both assigned
 * once in the constructor from views that a subclass has located.
 */
package com.belriza.quizapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_settings: the sound label and its switch.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat swSound;

  @NonNull
  public final AppCompatTextView tvOnlineStatus;

  /**
   * Parameters follow the fields' alphabetical order, so the switch comes before the text view.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat swSound, AppCompatTextView tvOnlineStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swSound = swSound;
    this.tvOnlineStatus = tvOnlineStatus;
  }
}
