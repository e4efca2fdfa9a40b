/*
 * Shows a countdown as mm:ss on a TextView and reports when it ends through a callback. The
 * constructor only stores settings. start() builds a platform CountDownTimer that ticks once a
 * second and writes the remaining time on each tick. When the timer ends, it writes "00:00" and
 * then passes the stored flag to the callback. The TextView is held weakly, so the timer never
 * keeps it alive, and each update is skipped once the view is gone.
 */
package room.seat;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CountdownTextHelper {
    /**
     * Null until start() runs; each call to start() assigns a new timer here.
     */
    public CountDownTimer countDownTimer;
    public final boolean finishedFlag;
    public final Function1<Boolean, Unit> onFinishCallback;
    /**
     * Total duration in seconds; start() turns it into milliseconds, so 90 becomes 90000 ms,
     * counted down in 1000 ms steps.
     */
    public final long seconds;
    public final WeakReference<TextView> textViewRef;

    public CountdownTextHelper(long seconds, TextView textView, boolean finishedFlag, Function1<? super Boolean, Unit> onFinishCallback) {
        this.seconds = seconds;
        this.finishedFlag = finishedFlag;
        this.onFinishCallback = (Function1<Boolean, Unit>) onFinishCallback;
        this.textViewRef = new WeakReference(textView);
    }

    public final void start() {
        this.countDownTimer = new CountDownTimer(this.seconds * 1000, 1000L) {
            @Override
            public void onFinish() {
                TextView textView = CountdownTextHelper.this.textViewRef.get();
                if (textView != null) {
                    textView.setText("00:00");
                }
                // The callback runs even when the view has gone, and it gets the constructor's
                // flag unchanged.
                CountdownTextHelper.this.onFinishCallback.invoke(Boolean.valueOf(CountdownTextHelper.this.finishedFlag));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction: 89,600 ms left gives 89 s, which is 1
                // minute and 29 seconds, shown as "01:29".
                long totalSeconds = millisUntilFinished / 1000;
                long minutes = totalSeconds / 60;
                long remainingSeconds = totalSeconds % 60;
                TextView textView = CountdownTextHelper.this.textViewRef.get();
                if (textView != null) {
                    String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(remainingSeconds)}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                }
            }
        };
        this.countDownTimer.start();
    }
}
