/*
 * Runnable that formats the stored millis as a date and fills it into picker.x with String.format.
 * It passes the resulting text to setError on picker.t and then calls picker.a().
 */
package com.motorola.motoaccount;

public final class DatePickerErrorTask implements Runnable {
    public final com.google.android.material.datepicker.g picker;
    public final long millis;

    public DatePickerErrorTask(com.google.android.material.datepicker.g picker, long millis) {
        this.picker = picker;
        this.millis = millis;
    }

    @Override
    public final void run() {
        com.google.android.material.datepicker.g picker = this.picker;
        // Non-breaking spaces keep the formatted date on one line
        String formatValidDate = String.format(picker.x, new Object[]{DateTextFormatter.format(this.millis).replace(' ', '\u00a0')});
        picker.t.setError(formatValidDate);
        picker.a();
    }
}
