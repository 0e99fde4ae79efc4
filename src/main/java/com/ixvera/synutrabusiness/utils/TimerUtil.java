/*
 * Drives Android `CountDownTimer`s that write remaining time into `TextView`s. It holds a fixed
 * 60-second verification-code countdown, and an HH:MM:SS countdown whose length is read from the
 * static `millisInFuture` when the instance is built. The five-argument constructor adds a
 * countdown split over hour, minute, second and millisecond views. Call `setMillisInFuture` before
 * constructing, and start only timers that exist. `halfMillsecondTimer` is null unless the
 * five-argument constructor was used. Static helpers compute seconds until a date, six random
 * digits, and epoch-second formatting. `onDestroy` cancels and drops the timers.
 */
package com.ixvera.synutrabusiness.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.example.framwork.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.joda.time.DateTime;
import org.joda.time.Seconds;
import org.joda.time.format.DateTimeFormat;

public class TimerUtil {
    private TextView tv;
    /**
     * The five-argument constructor sets these fields, but its timer reads the constructor
     * parameters, which shadow them.
     */
    private TextView tvHour;
    private TextView tvMinute;
    private TextView tvSecond;
    private TextView tvMillisecond;// 毫秒
    /**
     * Shared by all instances and read only by the `halfHourTimer` field initializer, so changing
     * it later does not alter an existing timer.
     */
    public static long millisInFuture;// 毫秒级
    /**
     * Ticks every 1000 ms over 60000 ms and keeps `tv` disabled meanwhile. For example, 45300 ms
     * left shows "45秒".
     */
    public CountDownTimer timer = new CountDownTimer(60000, 1000) {// 验证码倒计时
        @Override
        public void onTick(long millisUntilFinished) {
            tv.setEnabled(false);
            tv.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tv.setEnabled(true);
            tv.setText("获取验证码");
        }
    };
    public CountDownTimer halfMillsecondTimer;//毫秒级
    /**
     * The field initializer runs at construction, so the length is whatever `millisInFuture` holds
     * at that moment.
     */
    public CountDownTimer halfHourTimer = new CountDownTimer(millisInFuture, 1000) {// 限时倒计时
        @Override
        public void onTick(long millisUntilFinished) {
            // For 3725000 ms left: hour = 1, minute = (3725000 - 3600000) / 60000 = 2, second =
            // 5000 / 1000 = 5, which displays as "01:02:05".
            long hour = (millisUntilFinished) / (60 * 60 * 1000);
            long minute = (millisUntilFinished - hour * (60 * 60 * 1000)) / (60 * 1000);
            long second = (millisUntilFinished - hour * (60 * 60 * 1000) - minute * 60 * 1000) / 1000;
            if (second >= 60) {
                second = second % 60;
                minute += second / 60;
            }
            if (minute >= 60) {
                minute = minute % 60;
                hour += minute / 60;
            }
            String sjHour = "";
            if (hour < 10) {
                sjHour = "0" + String.valueOf(hour);
            } else {
                sjHour = String.valueOf(hour);
            }
            String sjMinute = "";
            if (minute < 10) {
                sjMinute = "0" + String.valueOf(minute);
            } else {
                sjMinute = minute + "";
            }
            String sjSecond = "";
            if (second < 10) {
                sjSecond = "0" + String.valueOf(second);
            } else {
                sjSecond = second + "";
            }
            String time = sjHour + ":" + sjMinute + ":" + sjSecond;
            // `mContent` is set only by the two-argument constructor and is appended after the
            // time when present.
            if (StringUtils.isEmpty(mContent))
                tv.setText(time);
            else
                tv.setText(time + mContent);
        }

        @Override
        public void onFinish() {
            // Re-enables the view before notifying the callback; with no callback set, only the
            // view changes.
            tv.setEnabled(true);
            if (onTimeFinishCallback != null) {
                onTimeFinishCallback.onFinish();
            }
        }
    };
    private String mContent;

    public TimerUtil(TextView tv) {
        this.tv = tv;
    }

    public TimerUtil(TextView tv, String content) {
        this.tv = tv;
        this.mContent = content;
    }

    public void timers() {
        timer.start();
    }

    public void halfHourTimers() {
        halfHourTimer.start();
    }

    public void halfMillSecondTimers() {
        halfMillsecondTimer.start();
    }

    public static void setMillisInFuture(long millisInFuture) {
        TimerUtil.millisInFuture = millisInFuture;
    }

    public TimerUtil(TextView tvHour, TextView tvMinute, TextView tvSecond, TextView tvMillisecond, long millisInFuture) {
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvMillisecond = tvMillisecond;
        // This `millisInFuture` parameter is in seconds, is multiplied into milliseconds, and
        // shadows the static field. For example, 90 gives a 90000 ms countdown.
        halfMillsecondTimer = new CountDownTimer(millisInFuture * 1000, 1000) {// 限时倒计时
            @Override
            public void onTick(long millisUntilFinished) {
                long hour = (millisUntilFinished) / (60 * 60 * 1000);
                long minute = (millisUntilFinished - hour * (60 * 60 * 1000)) / (60 * 1000);
                long second = (millisUntilFinished - hour * (60 * 60 * 1000) - minute * 60 * 1000) / 1000;
                // The remainder below one second; 3725400 ms gives hour 1, minute 2, second 5,
                // millisecond 400.
                long millisecond = (millisUntilFinished - hour * (60 * 60 * 1000) - minute * 60 * 1000 - second * 1000);
                if (second >= 60) {
                    second = second % 60;
                    minute += second / 60;
                }
                if (minute >= 60) {
                    minute = minute % 60;
                    hour += minute / 60;
                }
                String sjHour = "";
                if (hour < 10) {
                    sjHour = "0" + String.valueOf(hour);
                } else {
                    sjHour = String.valueOf(hour);
                }
                String sjMinute = "";
                if (minute < 10) {
                    sjMinute = "0" + String.valueOf(minute);
                } else {
                    sjMinute = minute + "";
                }
                String sjSecond = "";
                if (second < 10) {
                    sjSecond = "0" + String.valueOf(second);
                } else {
                    sjSecond = second + "";
                }
                // Each view is optional, so a caller may pass null for parts it does not show.
                if (tvHour != null) {
                    tvHour.setText(sjHour);

                }
                if (tvMinute != null) {
                    tvMinute.setText(sjMinute);
                }
                if (tvSecond != null) {
                    tvSecond.setText(sjSecond);
                }
                if (tvMillisecond != null) {
                    tvMillisecond.setText(String.valueOf(millisecond));
                }
            }

            @Override
            public void onFinish() {
                if (tvHour != null) {
                    tvHour.setEnabled(true);
                }
                if (tvMinute != null) {
                    tvMinute.setEnabled(true);
                }
                if (tvSecond != null) {
                    tvSecond.setEnabled(true);
                }
                if (tvMillisecond != null) {
                    tvMillisecond.setEnabled(true);
                }
            }
        };
    }

    /**
     * 计算两个时间差
     */
    public static int oddSecondOfDay(String date) {
        // Positive when `date` is still ahead of now, negative when it has passed. The input must
        // match the pattern exactly, otherwise Joda's parse throws `IllegalArgumentException`.
        DateTime dateTime1 = new DateTime();//当前时间
        DateTime dateTime2 = DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));//要比较的时间
        Seconds secondsBetween = Seconds.secondsBetween(dateTime1, dateTime2);
        return secondsBetween.getSeconds();
    }

    public interface OnTimeFinishCallback {
        void onFinish();
    }

    private OnTimeFinishCallback onTimeFinishCallback;

    public void setOnTimeFinishCallback(OnTimeFinishCallback onTimeFinishCallback) {
        this.onTimeFinishCallback = onTimeFinishCallback;
    }

    public static String getNum() {
        StringBuilder stringBuilder = new StringBuilder();
        Random random = new Random();
        int temp;
        // Each of the six digits is drawn from 0 to 9, so the string can start with 0. It is
        // returned as text so that zero is kept.
        for (int i = 0; i < 6; i++) {
            temp = random.nextInt(10);
            stringBuilder.append(temp);
        }
        return stringBuilder.toString();
    }

    public static String times(String time) {
        // The pattern has two spaces between the date and the time.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        int seconds = Integer.parseInt(time);
        // `time` is in epoch seconds; multiplying by `1000L` keeps the millisecond value in
        // `long`, since an `int` product overflows above 2147483 seconds.
        return sdr.format(new Date(seconds * 1000L));
    }

    public void onDestroy() {
        // Resets the static shared by all instances, so any `TimerUtil` built afterwards gets a
        // zero-length `halfHourTimer` unless `setMillisInFuture` is called again.
        millisInFuture = 0;
        // The null checks let `onDestroy` run more than once without failing.
        if (timer != null) {
            timer.cancel();
            timer = null;
            tv = null;
        }

        // After this, timers(), halfHourTimers() and halfMillSecondTimers() must not be called,
        // because those fields are null.
        if (halfHourTimer != null) {
            halfHourTimer.cancel();
            halfHourTimer = null;
            tvHour = null;
            tvMinute = null;
            tvSecond = null;
            tvMillisecond = null;
        }
        // Null unless the five-argument constructor built it.
        if (halfMillsecondTimer != null) {
            halfMillsecondTimer.cancel();
            halfMillsecondTimer = null;
        }
    }

}
