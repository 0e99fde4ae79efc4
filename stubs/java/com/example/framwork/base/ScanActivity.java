// Stand-in for a camera QR/barcode scanner library (zxing style): the code is typed into a text field
// instead of read by the camera; confirming posts it as a scan would.
package com.example.framwork.base;

import android.content.Intent;
import android.widget.EditText;

import com.example.framwork.bean.MessageEvent;
import com.example.framwork.utils.EventBusUtils;
import com.example.framwork.utils.StringUtils;
import com.ixvera.synutrabusiness.R;

/** Posts the entered code as MessageEvent type 2 and closes. Extra: "color" (title bar colour). */
public class ScanActivity extends QuickActivity {
    private int color;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.base_activity_scan;
    }

    @Override
    protected void getIntentData(Intent intent) {
        color = intent.getIntExtra("color", 0);
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int setActionBarBackground() {
        return color;
    }

    @Override
    protected void initViewsAndEvents() {
        setActionBarTitle("扫一扫");
        EditText code = findViewById(R.id.base_scan_code);
        findViewById(R.id.base_scan_confirm).setOnClickListener(v -> {
            String text = code.getText().toString().trim();
            if (StringUtils.isEmpty(text)) {
                toast("请输入单号");
                return;
            }
            EventBusUtils.post(new MessageEvent<>(2, text));
            finish();
        });
    }
}
