/*
 * Builds two kinds of chooser for screens: a list dialog that reports each tap with the chosen
 * bean, its name and its index, and a date/time wheel whose visible columns depend on a type code.
 * The shared instance is created lazily and holds no state. Each call returns a new dialog or
 * picker that is not yet shown, so the caller must show it.
 */
package com.example.framwork.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.framwork.bean.SingleCommonBean;

import java.util.List;

/**
 * Pickers: a single choice from a list of SingleCommonBean, and a date/time picker.
 */
public class PickerUtil {
    /**
     * Created on the first getInstance call; it holds no state of its own.
     */
    private static PickerUtil instance;

    /**
     * Callback of initSingle; data is the same text as commonBean.getName() at the moment of the
     * tap.
     */
    public interface OnSingleClickListener {
        void onSingleClick(SingleCommonBean commonBean, String data, int position);
    }

    public static PickerUtil getInstance() {
        if (instance == null) {
            instance = new PickerUtil();
        }
        return instance;
    }

    /** A dialog listing the names; picking one reports the bean, its name and its index. */
    public AlertDialog initSingle(Context context, final List<SingleCommonBean> list, final OnSingleClickListener listener) {
        // A null list gives zero rows, so there is nothing to tap and the click handler never
        // reads list.
        String[] names = new String[list == null ? 0 : list.size()];
        for (int i = 0; i < names.length; i++) {
            // The list must keep its order while the dialog is open, since the tap handler looks
            // the bean up by index in this same list.
            names[i] = list.get(i).getName();
        }
        return new AlertDialog.Builder(context)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With a null listener a tap only closes the dialog.
                        if (listener != null) {
                            listener.onSingleClick(list.get(which), list.get(which).getName(), which);
                        }
                    }
                })
                .create();
    }

    /**
     * type 1: date; 2: date, hours and minutes; otherwise date and full time.
     * colorRes: colour resource of the confirm button.
     */
    public TimePickerView initTimePicker(Context context, int type, int colorRes, OnTimeSelectListener listener) {
        // The six flags are year, month, day, hours, minutes and seconds, in the order
        // TimePickerBuilder.setType takes them.
        boolean[] columns;
        if (type == 1) {
            // Type 1 shows only year, month and day.
            columns = new boolean[]{true, true, true, false, false, false};
        } else if (type == 2) {
            columns = new boolean[]{true, true, true, true, true, false};
        } else {
            // Any type other than 1 or 2, including 0 or a negative value, shows all six columns.
            columns = new boolean[]{true, true, true, true, true, true};
        }
        return new TimePickerBuilder(context, listener)
                .setType(columns)
                .setSubmitColor(ContextCompat.getColor(context, colorRes))
                .build();
    }
}
