/*
 * Exposes the about layout's only bound view, the WebView at its root, as a final field set once
 * by the subclass constructor.
 */
package com.belriza.quizapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_about, whose root is the WebView itself.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final WebView wbAbout;

  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wbAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wbAbout = wbAbout;
  }
}
