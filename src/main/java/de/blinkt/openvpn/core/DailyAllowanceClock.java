/*
 * Splits a daily time allowance, in seconds, into a base part and a bonus part and returns today's
 * used and total seconds as a Snapshot. If the stored day is today (or later, or missing), usage
 * carries on and includes the running session. Otherwise the day rolls over. Bonus is spent by
 * usage above the base on each past day, and today starts counting from local midnight. Day
 * boundaries come from Calendar in the given time zone.
 */
package de.blinkt.openvpn.core;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DailyAllowanceClock {
    private DailyAllowanceClock() {
    }

    public static Snapshot calculate(long used, long total, long bonus, String lastDate, long sessionStart, long now, TimeZone timeZone) {
        long usedSeconds = Math.max(0L, used);
        long totalSeconds = Math.max(0L, total);
        // Bonus is clamped to the range 0 to total. For example, total 3600 and bonus 600 give
        // base 3000.
        long bonusSeconds = Math.min(totalSeconds, Math.max(0L, bonus));
        long baseSeconds = totalSeconds - bonusSeconds;
        String today = date(now, timeZone);
        // yyyy-MM-dd strings sort in date order, so compareTo is enough to detect that a later day
        // has begun.
        if (lastDate == null || lastDate.isEmpty() || lastDate.compareTo(today) >= 0) {
            return new Snapshot(usedSeconds + (sessionStart > 0 ? seconds(sessionStart, now) : 0L), totalSeconds, bonusSeconds, today, false);
        }
        long midnight = midnight(now, timeZone);
        int signum = Long.signum(sessionStart);
        long bonusLeft;
        // The session began on the stored day, so that day's usage is the stored seconds plus the
        // session up to the next midnight. Example: base 3000, bonus 600, used 2800, and 500
        // session seconds before midnight give 300 over the base, so 300 bonus is left.
        if (signum > 0 && date(sessionStart, timeZone).equals(lastDate)) {
            long nextMidnight = nextMidnight(sessionStart, timeZone);
            // Usage beyond the base allowance on each past day of the session consumes the bonus.
            bonusLeft = Math.max(0L, bonusSeconds - Math.max(0L, (usedSeconds + seconds(sessionStart, Math.min(nextMidnight, now))) - baseSeconds));
            // Each whole day the session spanned before today is counted as fully used. The loop
            // stops at today's midnight or once the bonus is gone.
            while (nextMidnight < midnight && bonusLeft > 0) {
                long following = nextMidnight(nextMidnight, timeZone);
                bonusLeft = Math.max(0L, bonusLeft - Math.max(0L, seconds(nextMidnight, following) - baseSeconds));
                nextMidnight = following;
            }
        } else {
            // With no session running from the stored day, only the recorded seconds count against
            // the bonus.
            bonusLeft = Math.max(0L, bonusSeconds - Math.max(0L, usedSeconds - baseSeconds));
        }
        // Today's usage is the session time since local midnight, or the whole session if it began
        // today. The total drops to the base plus whatever bonus survived.
        return new Snapshot(signum > 0 ? seconds(Math.max(midnight, sessionStart), now) : 0L, baseSeconds + bonusLeft, bonusLeft, today, true);
    }

    private static String date(long millis, TimeZone timeZone) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        simpleDateFormat.setTimeZone(timeZone);
        return simpleDateFormat.format(Long.valueOf(millis));
    }

    private static long midnight(long millis, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static long nextMidnight(long millis, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(midnight(millis, timeZone));
        // Adding a calendar day keeps DST days of 23 or 25 hours correct.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    private static long seconds(long from, long to) {
        // Integer division truncates to whole seconds, and a reversed interval gives 0.
        return Math.max(0L, (to - from) / 1000);
    }

    public static final class Snapshot {
        public final String date;
        public final long bonusSeconds;
        public final boolean rolledOver;
        public final long totalSeconds;
        public final long usedSeconds;

        public Snapshot(long usedSeconds, long totalSeconds, long bonusSeconds, String date, boolean rolledOver) {
            // Used seconds are clamped into the range 0 to total, so a snapshot never reports more
            // used than allowed.
            this.usedSeconds = Math.min(totalSeconds, Math.max(0L, usedSeconds));
            this.totalSeconds = totalSeconds;
            this.bonusSeconds = bonusSeconds;
            this.date = date;
            this.rolledOver = rolledOver;
        }
    }
}
