/*
 * Builds and shows SweetAlert warning dialogs with white button text: one offers a retry when the
 * network is missing, the other asks the user for a recommendation. Each dialog passes the confirm
 * press back through an AlertActions callback supplied by the caller, while cancel only dismisses.
 * The most recently built dialog is kept in one static field, so showing a second replaces the
 * reference to the first.
 */
package com.belriza.quizapp.myutils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.belriza.quizapp.R;

public class DialogUtils {
    private static SweetAlertDialog sweetAlertDialog;

    /**
     * Callers implement both methods even though each dialog invokes only one: the network dialog
     * calls retryInternetRequest, the review dialog calls onPositiveAction.
     */
    public interface AlertActions {
        void onPositiveAction();

        void retryInternetRequest();
    }

    public static void showNoInternetDialog(Activity activity, final AlertActions callback) {
        sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("No Network")
                .setContentText("Are you sure you are connected to internet?")
                .setConfirmText("Retry")
                .setCancelText("Cancel")
                .setConfirmButtonTextColor(ContextCompat.getColor(activity,R.color.colorWhite))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Dismissal starts before the callback, so the dialog is already closing
                        // when any retry work begins.
                        sweetAlertDialog.dismissWithAnimation();
                        callback.retryInternetRequest();
                    }
                }).setCancelButtonTextColor(ContextCompat.getColor(activity,R.color.colorWhite))
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
        // As with any Android dialog, this must run on the Activity's UI thread.
        sweetAlertDialog.show();

    }


    public static void rateUsDialog(Activity activity, final AlertActions callback) {
        sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Review")
                .setContentText("Do you recommend out app?")
                .setConfirmText("Yes")
                .setCancelText("No")
                .setConfirmButtonTextColor(ContextCompat.getColor(activity,R.color.colorWhite))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        // Only the Yes button reaches the caller; No just closes the dialog.
                        callback.onPositiveAction();
                    }
                }).setCancelButtonTextColor(ContextCompat.getColor(activity,R.color.colorWhite))
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
        sweetAlertDialog.show();

    }
}
