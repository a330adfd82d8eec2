/*
 * Computes sunrise and sunset in milliseconds from a time, a latitude and a longitude. It uses
 * sine series for the sun's position and finds the hour angle at which the sun reaches a fixed
 * altitude. Results go into the mutable fields, so one instance holds only the last computation.
 */
package com.motorola.motoaccount;

public final class SunTimesCalculator {
    public static SunTimesCalculator INSTANCE = null;
    public long sunset;
    public long sunrise;
    public int state;

    // Computes sunrise and sunset for the day around the given time; state is 0 during the day and 1 at night.
    public final void computeSunTimes(long j, double latitude, double longitude) {
        // days is the time elapsed since the constant offset, in days of 8.64E7 ms; the same
        // offset and unit turn the results back into milliseconds.
        float days = (j - 946728000000L) / 8.64E7f;
        float meanAnomaly = 0.01720197f * days + 6.24006f;
        double anomaly = meanAnomaly;
        double center1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0f * meanAnomaly) * 0.00034906598739326 + center1;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0f) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        double lonW = -longitude / 360.0;
        double cycle = Math.round(days - 0.0009f - lonW) + 0.0009f + lonW;
        double transitBase = Math.sin(anomaly) * 0.0053 + cycle;
        double transit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + transitBase;
        double sinLongitude = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latRad);
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // A cosine of at least 1 means the sun never reaches the altitude that day, giving state 1
        // and both times -1; at most -1 means it stays above it, giving state 0 and -1.
        if (cosHourAngle >= 1.0) {
            this.state = 1;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }
        if (cosHourAngle <= -1.0) {
            this.state = 0;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }
        // hourAngle is the half-arc as a fraction of a day. With cosHourAngle 0, acos gives π/2
        // and hourAngle 0.25, so sunrise falls 6 hours (21,600,000 ms) before the transit and
        // sunset 6 hours after it.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        this.sunset = Math.round((transit + hourAngle) * 8.64E07) + 946728000000L;
        // State 0 only when the given time lies strictly between sunrise and sunset, otherwise 1.
        if ((this.sunrise = Math.round((transit - hourAngle) * 8.64E07) + 946728000000L) < j && this.sunset > j) {
            this.state = 0;
            return;
        }
        this.state = 1;
    }
}
