/*
 * Collects unrelated static helpers: picking a channel buffer from a capacity code and an overflow
 * policy, converting a duration to milliseconds with saturation, bounded number parsing, Android
 * bundle, theme, logging and AudioManager helpers, a timed wait for a fetch result, a key map
 * split by repetition, a FIPS check through Conscrypt, a seek-table reader and a UTF-8 byte
 * counter. The only shared mutable state is the audioManager cache.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public abstract class ChannelUtils {

   public static final NamedMarker REMOVED_TASK_SYMBOL = new NamedMarker("REMOVED_TASK", (byte)3);
   public static final NamedMarker CLOSED_EMPTY_SYMBOL = new NamedMarker("CLOSED_EMPTY", (byte)3);
   public static final byte[] HEADER_BYTES = new byte[]{-75, 0, 60, 0, 1, 4};
   public static final PresetHandler FIRST_SENTINEL = new PresetHandler((byte) 14);
   public static final PresetCallback SECOND_SENTINEL = new PresetCallback((byte) 18);
   public static final PresetAction THIRD_SENTINEL = new PresetAction((byte) 15);
   public static final ValueMarker DEFAULT_MARKER = new ValueMarker((byte) 1);
   /**
    * Cache guarded by the class monitor in getAudioManager, which clears it whenever the context
    * has an application context.
    */
   public static AudioManager audioManager;

   /**
    * Capacity is a code as well as a size: -2 means the default size, -1 conflated, 0 no buffer,
    * and Integer.MAX_VALUE an unbounded size; any other value is used directly. SUSPEND gives a
    * plain ChannelBuffer and any other policy an OverflowChannelBuffer, e.g. capacity 8 with
    * DROP_OLDEST gives OverflowChannelBuffer(8, DROP_OLDEST).
    */
   public static ChannelBuffer createChannel(int capacity, OverflowPolicy onBufferOverflow, int onUndeliveredElement) {
      // Bit value 2 forces SUSPEND before capacity is read, so conflated capacity then takes its
      // accepted branch.
      if((onUndeliveredElement & 2) != 0) {
         onBufferOverflow = OverflowPolicy.SUSPEND;
      }

      if(capacity != -2) {
         if(capacity != -1) {
            if(capacity != 0) {
               if(capacity != Integer.MAX_VALUE) {
                  return onBufferOverflow == OverflowPolicy.SUSPEND?new ChannelBuffer(capacity):new OverflowChannelBuffer(capacity, onBufferOverflow);
               } else {
                  return new ChannelBuffer(Integer.MAX_VALUE);
               }
            } else {
               // Zero stays size 0 only when suspending; any other policy gets one slot instead.
               return onBufferOverflow == OverflowPolicy.SUSPEND?new ChannelBuffer(0):new OverflowChannelBuffer(1, onBufferOverflow);
            }
         } else {
            // Conflated capacity accepts only SUSPEND and turns it into a one-slot buffer that
            // drops the oldest element; other policies go to Require.fail.
            if(onBufferOverflow == OverflowPolicy.SUSPEND) {
               return new OverflowChannelBuffer(1, OverflowPolicy.DROP_OLDEST);
            } else {
               Require.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow");
               return null;
            }
         }
      } else if(onBufferOverflow == OverflowPolicy.SUSPEND) {
         // Default capacity uses ChannelCapacity.DEFAULT when suspending, and one slot under any
         // other policy.
         return new ChannelBuffer(ChannelCapacity.DEFAULT);
      } else {
         return new OverflowChannelBuffer(1, onBufferOverflow);
      }
   }

   /**
    * Clamps the positive result at 4611686018427387903 (2^62 - 1); ordinals 2 to 6 select
    * multipliers 1, 1000, 60000, 3600000 and 86400000, and other ordinals go to
    * Require.failWithValue.
    */
   public static final long multiplyDuration(long value, TimeScale unit) {
      long millisMultiplier;
      switch(unit.ordinal()) {
      case 2:
         millisMultiplier = 1L;
         break;
      case 3:
         millisMultiplier = 1000L;
         break;
      case 4:
         millisMultiplier = 60000L;
         break;
      case 5:
         millisMultiplier = 3600000L;
         break;
      case 6:
         millisMultiplier = 86400000L;
         break;
      default:
         Require.failWithValue(unit, "Wrong unit for millisMultiplier: ");
         return 0L;
      }

      if(value == 0L) {
         return 0L;
      } else if(value == 1L) {
         return millisMultiplier <= 4611686018427387903L?millisMultiplier:4611686018427387903L;
      } else if(millisMultiplier == 1L) {
         return value <= 4611686018427387903L?value:4611686018427387903L;
      } else if(value < 0L) {
         // A negative value saturates like its magnitude, at -(2^62 - 1).
         return -multiplyDuration(-Math.max(value, -Long.MAX_VALUE), unit);
      } else {
         // 128 minus both leading-zero counts is the sum of the two bit lengths, which bounds the
         // product; under 63 the product is below 2^62 and fits the cap. Example: 3 hours gives
         // bit lengths 2 and 22, a sum of 24, so 10800000 is returned.
         int valueBits = 128 - Long.numberOfLeadingZeros(value);
         byte maxBits = 63;
         if(valueBits - Long.numberOfLeadingZeros(millisMultiplier) < maxBits) {
            return value * millisMultiplier;
         } else if(128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(millisMultiplier) <= maxBits) {
            long product = value * millisMultiplier;
            if(product <= 4611686018427387903L) {
               return product;
            }
         }

         return 4611686018427387903L;
      }
   }

   public static void checkNumberLength(String str) {
      if(str.length() > 10000) {
         String prefix = str.substring(0, 30) + "...";
         throw new NumberFormatException("Number string too large: " + prefix);
      }
   }

   /**
    * Uses the first bundle, or the second if the first is null; if both are null the state wraps
    * EmptyMapHolder.INSTANCE.
    */
   public static StateContainer bundleToMap(Bundle bundle, Bundle bundle2) {
      if (bundle == null) {
         bundle = bundle2;
      }
      if (bundle == null) {
         StateContainer container = new StateContainer();
         container.state = new CompositeHandler(EmptyMapHolder.INSTANCE);
         return container;
      }
      // The class loader is set before any get call, so stored parcelable values are read with
      // this class's loader.
      ClassLoader classLoader = StateContainer.class.getClassLoader();
      bundle.setClassLoader(classLoader);
      Set<String> keySet = bundle.keySet();
      MapAccumulator entries = new MapAccumulator(keySet.size());
      for (String key : keySet) {
         Object obj = bundle.get(key);
         entries.put(key, obj);
      }
      MapAccumulator readOnly = MapFactory.freeze(entries);
      StateContainer container = new StateContainer();
      container.state = new CompositeHandler(readOnly);
      return container;
   }

   /**
    * Returns attribute when it resolves to a resource in the theme, otherwise the fallback.
    */
   public static int resolveThemeAttribute(Context context, int attribute, int fallback) {
      TypedValue typedValue = new TypedValue();
      // A zero resourceId, from an unresolved attribute or a literal value, selects the fallback.
      context.getTheme().resolveAttribute(attribute, typedValue, true);
      return typedValue.resourceId != 0 ? attribute : fallback;
   }

   /**
    * VERBOSE is below the default loggable level, so this logs only after the tag's level is
    * lowered.
    */
   public static void logVerbose(String str) {
      if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
         Log.v("InstallReferrerClient", str);
      }
   }

   /**
    * WARN passes isLoggable at the default level, so these warnings are written unless the tag's
    * level is raised.
    */
   public static void logWarning(String str) {
      if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
         Log.w("InstallReferrerClient", str);
      }
   }

   public static void logWarn(String str) {
      if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
         Log.w("InstallReferrerClient", str);
      }
   }

   /**
    * The length check runs before BigDecimal parses; a scale whose magnitude is 10000 or more is
    * refused, so "1e9999" passes with scale -9999 and "1e10000" fails.
    */
   public static BigDecimal parseBigDecimal(String str) {
      checkNumberLength(str);
      BigDecimal bigDecimal = new BigDecimal(str);
      // Casting to long keeps Math.abs of Integer.MIN_VALUE positive.
      if (Math.abs((long) bigDecimal.scale()) < 10000L) {
         return bigDecimal;
      }
      throw new NumberFormatException("Number has unsupported scale: ".concat(str));
   }

   /**
    * Returns index + 1 for indices 0 to 5 and 1 for any other index, e.g. 3 gives 4 and 9 gives 1.
    */
   public static int fromIndex(int index) {
      for (int value : new int[]{1, 2, 3, 4, 5, 6}) {
         if (value == 0) {
            throw null;
         }
         if (value - 1 == index) {
            return value;
         }
      }
      return 1;
   }

   /**
    * The method and the block both lock the class, so callers run one at a time. On a looper
    * thread other than main, a ContextTask does the lookup on a shared background executor while
    * this thread blocks, and the result is read back from the static field; otherwise
    * getSystemService runs here. A null service throws.
    */
   public static synchronized AudioManager getAudioManager(Context applicationContext) {
      AudioManager result;
      synchronized (ChannelUtils.class) {
         Context appContext = applicationContext.getApplicationContext();
         if(appContext != null) {
            audioManager = null;
         }

         if(audioManager == null) {
            if(Looper.myLooper() != null && Looper.myLooper() != Looper.getMainLooper()) {
               BlockingCondition condition = new BlockingCondition();
               BackgroundExecutors.shared().execute(new ContextTask(appContext, condition, (byte) 16));
               condition.block();
               AudioManager fetched = audioManager;
               if(fetched == null) {
                  throw null;
               }

               result = fetched;
            } else {
               audioManager = (AudioManager)appContext.getSystemService(Context.AUDIO_SERVICE);
               if(audioManager == null) {
                  throw null;
               }

               result = audioManager;
            }
         } else {
            result = audioManager;
         }
      }

      return result;
   }

   /**
    * Waits at most 50000 ms on the fetcher's queue; an interruption logs event 2009 and gives no
    * result, and event 3004 is logged either way. The NO_RESULT sentinel also counts as none, a
    * real result sets the static resultState to 3 for status 7 or to 2 otherwise, and an empty
    * FetchResult replaces null.
    */
   public static FetchResult pollResult(Context context, FetchEnvironment environment, String containerId, String defaultFunctionName, FetchConfig cacheOverride) {
      FetchResult result = null;
      ResultFetcher fetcher = new ResultFetcher(context, environment, containerId, defaultFunctionName, cacheOverride);
      try {
         result = fetcher.results.poll(50000, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
         result = null;
         fetcher.logEvent(2009, fetcher.startTime, e);
      }
      fetcher.logEvent(3004, fetcher.startTime, null);
      if (result == ResultFetcher.NO_RESULT) {
         result = null;
      }
      if (result != null) {
         FetchConfig.resultState = result.status == 7 ? 3 : 2;
      }
      return result == null ? new FetchResult() : result;
   }

   /**
    * Puts each key into repeatedValues or singleValues by its repeating flag, on a fresh
    * KeyedValues that uses DEFAULT_MARKER.
    */
   public static KeyedValues buildKeyMap(Set keys) {
      KeyedValues copy = new KeyedValues();
      copy.defaultMarker = DEFAULT_MARKER;
      for (ValueKey key : (Set<ValueKey>) keys) {
         boolean repeating = key.repeating;
         HashMap repeated = copy.repeatedValues;
         HashMap single = copy.singleValues;
         if (repeating) {
            if (repeating) {
               single.remove(key);
               repeated.put(key, KeyedValues.REPEATED);
               continue;
            }
            Require.fail("key must be repeating");
            return null;
         }
         repeated.remove(key);
         single.put(key, KeyedValues.SINGLE);
      }
      return copy;
   }

   public static void logDebug(String str) {
      if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
         Log.v("InstallReferrerClient", str);
      }
   }

   /**
    * With i equal to 1, the check passes only when FIPS-only mode is off. For any other i,
    * FIPS-only mode also requires Conscrypt to report a BoringSSL FIPS build, and without
    * FIPS-only mode the result is true.
    */
   public static boolean isFipsModeAvailable(int i) {
      if (i - 1 != 0) {
         if (FipsPolicy.useOnlyFips()) {
            // Only a FIPS build of BoringSSL inside Conscrypt qualifies
            Boolean fipsBuild;
            try {
               // Reflection avoids a compile-time dependency on Conscrypt; a missing class or
               // method, or any failure while invoking, is logged and counted as not FIPS.
               fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", (Class[]) null)
                       .invoke(null, (Object[]) null);
            } catch (Exception e) {
               FipsPolicy.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                       "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                       "Conscrypt is not available or does not support checking for FIPS build.");
               fipsBuild = Boolean.FALSE;
            }
            if (!fipsBuild) {
               return false;
            }
         }
      } else if (FipsPolicy.useOnlyFips()) {
         return false;
      }
      return true;
   }

   /**
    * The same instance is equal; otherwise entry sets are compared, so different Map
    * implementations with equal entries match and non-maps never do.
    */
   public static boolean mapsEqual(Object obj, Map map) {
      if (map == obj) {
         return true;
      }
      if (obj instanceof Map) {
         return map.entrySet().equals(((Map) obj).entrySet());
      }
      return false;
   }

   /**
    * Skips one byte, reads a 24-bit length, and reads whole 18-byte points of sample number,
    * offset and two skipped bytes; e.g. a length of 54 gives 3 points.
    */
   public static SeekTable readSeekTable(ParsableBuffer buffer) {
      buffer.skipBytes(1);
      int length = buffer.readUnsignedInt24();
      // The end is fixed before reading, so the final skip consumes whatever the loop left,
      // including a partial trailing point.
      long end = buffer.position + ((long) length);
      int pointCount = length / 18;
      long[] sampleNumbers = new long[pointCount];
      long[] offsets = new long[pointCount];
      int point = 0;
      while (true) {
         if (point < pointCount) {
            long sampleNumber = buffer.readLong();
            // A sample number of -1 ends the table early, and both arrays are trimmed to the
            // points read so far.
            if (sampleNumber == -1) {
               sampleNumbers = Arrays.copyOf(sampleNumbers, point);
               offsets = Arrays.copyOf(offsets, point);
               break;
            }
            sampleNumbers[point] = sampleNumber;
            offsets[point] = buffer.readLong();
            buffer.skipBytes(2);
            point++;
         } else {
            break;
         }
      }
      buffer.skipBytes((int) (end - buffer.position));
      return new SeekTable(sampleNumbers, offsets, (byte) 2);
   }

   /**
    * Counts one byte per char, then one more for chars 0x80 to 0x7FF and two more for the rest; a
    * surrogate pair adds two, for four in all. Example: "aé€" gives 3 + 1 + 2 = 6.
    */
   public static int utf8Length(String s) {
      int length = s.length();
      int extra = 0;
      int index;
      // Skip the leading ASCII run
      for (index = 0; index < length && s.charAt(index) < '\u0080'; index++) {}
      int total = length;
      while (index < length) {
         char c = s.charAt(index);
         if (c < '\u0800') {
            // (127 - c) >>> 31 is 1 exactly when c is above 127, which adds the second byte
            // without a branch.
            total += (127 - c) >>> 31;
            index++;
            continue;
         }
         try {
            for (; index < length; index++) {
               char ch = s.charAt(index);
               if (ch < '\u0800') {
                  extra += (127 - ch) >>> 31;
               } else {
                  extra += 2;
                  if (ch >= Character.MIN_SURROGATE && ch <= Character.MAX_SURROGATE) {
                     // codePointAt gives a supplementary code point only for a valid pair; a lone
                     // surrogate triggers the fallback, and a valid pair skips its low half.
                     if (Character.codePointAt(s, index) < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        throw new UnpairedSurrogateException("Unpaired surrogate at index " + index + " of " + length);
                     }
                     index++;
                  }
               }
            }
         } catch (UnpairedSurrogateException e) {
            return s.getBytes(StandardCharsets.UTF_8).length;
         }
         total += extra;
         break;
      }
      // A total below the char count means the int sum wrapped, so 2^32 is added back for the
      // message.
      if (total < length) {
         long actual = total + 4294967296L;
         throw new IllegalArgumentException("UTF-8 length does not fit in int: " + actual);
      }
      return total;
   }
}
