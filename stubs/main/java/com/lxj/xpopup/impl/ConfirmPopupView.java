// Stand-in for the popup library's confirm popup, backed by a real android.app.AlertDialog
// (so tests can find it via ShadowAlertDialog.getLatestAlertDialog()).
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import e.e.b.j.c_2;

public class ConfirmPopupView {
    /** When true, only the confirm button ("确定") is shown; otherwise also "取消". */
    public boolean J;

    private final Context context;
    private final String title;
    private final String content;
    private final c_2 listener;
    private final boolean dismissOnBack;
    private final boolean dismissOnTouchOutside;
    private AlertDialog dialog;

    public ConfirmPopupView(Context context, String title, String content, c_2 listener,
                            boolean dismissOnBack, boolean dismissOnTouchOutside) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.listener = listener;
        this.dismissOnBack = dismissOnBack;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    /** Shows the popup. */
    public ConfirmPopupView G() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(dismissOnBack)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.a();
                        }
                        d.dismiss();
                    }
                });
        if (!J) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    d.dismiss();
                }
            });
        }
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        dialog.show();
        return this;
    }

    /** Whether the popup is currently showing. */
    public boolean C() {
        return dialog != null && dialog.isShowing();
    }

    /** Dismisses the popup. */
    public void s() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
