/*
 * Exposes the contact layout's root WebView as wbContactUs, a final field set once by a subclass
 * through the protected constructor.
 */
package com.belriza.quizapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_contact_us, whose root is the WebView itself.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final WebView wbContactUs;

  /**
   * _localFieldCount goes to the base class along with the component and root.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wbContactUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wbContactUs = wbContactUs;
  }
}
