/*
 * Static helpers load Lato font files from the app's assets into Typeface objects, each call
 * building a new Typeface from the given Context instead of reusing one.
 */
package com.belriza.quizapp.myutils;

import android.content.Context;
import android.graphics.Typeface;

public class CustomFontMethod {

    Context context;

    public CustomFontMethod(Context context) {
        this.context = context;
    }

    public static Typeface getMediumTypeFace(Context context){
        // The medium weight is served by the Lato Bold file.
        return Typeface.createFromAsset(context.getAssets(),"fonts/Lato-Bold.ttf");
    }

    public static Typeface getBoldTypeFace(Context context){
        return Typeface.createFromAsset(context.getAssets(),"fonts/Lato-Black.ttf");
    }

    public static Typeface getRegularTypeFace(Context context){
        return Typeface.createFromAsset(context.getAssets(),"fonts/Lato-Regular.ttf");
    }

    public static Typeface getLightTypeFace(Context context){
        return Typeface.createFromAsset(context.getAssets(),"fonts/Lato-Light.ttf");
    }

}
