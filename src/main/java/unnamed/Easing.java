/*
 * Stateless easing curves as TimeInterpolator instances, each mapping an animation fraction,
 * normally 0 to 1, to an eased value. Curves come in IN, OUT and IN_OUT forms. The IN_OUT forms
 * double the input, apply the IN shape to the first half and the OUT shape to the second, and
 * halve the result so the halves meet at 0.5. Several curves, such as BACK and ELASTIC, leave the
 * 0 to 1 range between the ends.
 */
package unnamed;

import android.animation.TimeInterpolator;

import androidx.annotation.RequiresApi;

@RequiresApi(11)
public class Easing {
    public static final float TWO_PI = (float) Math.PI * 2f;

    /**
     * Redeclares TimeInterpolator's only method, so each curve here can be passed wherever Android
     * expects a TimeInterpolator.
     */
    public interface EasingFunction extends TimeInterpolator {
        @Override float getInterpolation(float input);
    }

   public static final EasingFunction LINEAR = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         return input;
      }
   };

   public static final EasingFunction QUAD_IN = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         return input * input;
      }
   };

   public static final EasingFunction QUAD_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         // Expanded form of 1 - (1 - input)^2; input 0.5 gives -0.5 * -1.5 = 0.75.
         return -input * (input - 2f);
      }
   };

   public static final EasingFunction QUAD_IN_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         // input is doubled in place. 0.25 becomes 0.5 and gives 0.5*0.25 = 0.125. 0.75 becomes
         // 1.5 and is decremented to 0.5 before (input - 2f) is read, giving -0.5*(0.5*-1.5 - 1) =
         // 0.875.
         if (1 > (input *= 2f)) {
            return .5f * input * input;
         } else {
            return -.5f * ((--input) * (input - 2f) - 1f);
         }
      }
   };

   public static final EasingFunction CUBIC_IN = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         return (float) Math.pow(input, 3.0f);
      }
   };

   public static final EasingFunction CUBIC_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         return (float) Math.pow(input - 1f, 3.0f) + 1f;
      }
   };

   public static final EasingFunction CUBIC_IN_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         // 0.75 doubles to 1.5 and takes the second branch: (-0.5)^3 + 2 = 1.875, halved to
         // 0.9375.
         return .5f * (1 > (input *= 2) ? (float) Math.pow(input, 3.0f) : (float) Math.pow(input - 2f, 3.0f) + 2f);
      }
   };

   public static final EasingFunction QUART_IN = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         return (float) Math.pow(input, 4.0f);
      }
   };

   public static final EasingFunction QUART_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         return -((float) Math.pow(input - 1f, 4.0f) - 1f);
      }
   };

   public static final EasingFunction QUART_IN_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         if (1f > (input *= 2f)) {
            return .5f * (float) Math.pow(input, 4.0f);
         } else {
            return -.5f * ((float) Math.pow(input - 2f, 4.0f) - 2f);
         }
      }
   };

   public static final EasingFunction SINE_IN = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         return -(float) Math.cos(input * (Math.PI / 2d)) + 1f;
      }
   };

   public static final EasingFunction SINE_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         return (float) Math.sin(input * (Math.PI / 2d));
      }
   };

   public static final EasingFunction SINE_IN_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         // One cosine covers both halves: input 0.5 gives -0.5*(cos(pi/2) - 1) = 0.5.
         return -.5f * ((float) Math.cos(Math.PI * input) - 1f);
      }
   };

   public static final EasingFunction EXPO_IN = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         // 2^(10*(0-1)) is about 0.00098, not 0, so input 0 is special-cased to land exactly on 0.
         return (input == 0) ? 0 : (float) Math.pow(2.0d, 10f * (input - 1f));
      }
   };

   public static final EasingFunction EXPO_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         // Same idea at the top end: without the check, input 1 would give 1 - 2^-10 instead of 1.
         return (input == 1f) ? 1f : (-(float) Math.pow(2.0d, -10f * input) + 1f);
      }
   };

   public static final EasingFunction EXPO_IN_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         if (input == 0)
            return 0f;
         if (input == 1f)
            return 1f;
         if (1f > (input *= 2f))
            return .5f * (float) Math.pow(2.0d, 10f * (input - 1f));
         else
            return .5f * (-(float) Math.pow(2.0d, -10f * --input) + 2f);
      }
   };

   public static final EasingFunction CIRC_IN = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         return -((float) Math.sqrt(1f - input * input) - 1f);
      }
   };

   public static final EasingFunction CIRC_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         // input is shifted by -1 before squaring, so 0.5 becomes -0.5 and yields sqrt(0.75),
         // about 0.866.
         return (float) Math.sqrt(1f - (input -= 1f) * input);
      }
   };

   public static final EasingFunction CIRC_IN_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         if (1f > (input *= 2f)) {
            return -.5f * ((float) Math.sqrt(1f - input * input) - 1f);
         } else {
            return .5f * ((float) Math.sqrt(1f - (input -= 2f) * input) + 1f);
         }
      }
   };

   public static final EasingFunction ELASTIC_IN = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         if (input == 0) {
            return 0f;
         }
         if (input == 1f) {
            return 1f;
         }
         // asin(1) is pi/2, so s = 0.3/(2*pi) * pi/2 = 0.075, a phase shift for a sine of period
         // 0.3. On the next line input is decremented inside pow before sin reads it, so both
         // terms use input - 1.
         float s = 0.3f / TWO_PI * (float) Math.asin(1.0f);
         return -((float) Math.pow(2.0d, 10f * --input) * (float) Math.sin((input - s) * TWO_PI / 0.3f));
      }
   };

   public static final EasingFunction ELASTIC_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         if (input == 0) {
            return 0f;
         }
         if (input == 1f) {
            return 1f;
         }
         float s = 0.3f / TWO_PI * (float) Math.asin(1.0f);
         return (float) Math.pow(2.0d, -10f * input) * (float) Math.sin((input - s) * TWO_PI / 0.3f) + 1f;
      }
   };

   public static final EasingFunction ELASTIC_IN_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         if (input == 0) {
            return 0f;
         }
         // input is doubled here, so the end check compares against 2 and the later branches see
         // the range 0 to 2.
         if ((input *= 2f) == 2f) {
            return 1f;
         }
         float a = 1.0f;
         // p is the reciprocal period, about 2.222, and s = 0.45/(2*pi) * pi/2 = 0.1125; a stays
         // 1, so input * a is just input.
         float p = 1f / .45f;
         float s = .45f / TWO_PI * (float) Math.asin(1.0f);
         if (1f > input)
            return -.5f * ((float) Math.pow(2.0d, 10f * --input) * (float) Math.sin((input * a - s) * TWO_PI * p));
         else
            return (float) Math.pow(2.0d, -10f * --input) * .5f * (float) Math.sin((input * a - s) * TWO_PI * p) + 1f;
      }
   };

   public static final EasingFunction BACK_IN = new EasingFunction() {

      @Override public float getInterpolation(float input) {
         float s = 1.70158f;
         // s sets the overshoot below 0: input 0.5 gives 0.25 * (2.70158*0.5 - 1.70158), about
         // -0.088.
         return input * input * ((s + 1) * input - s);
      }
   };

   public static final EasingFunction BACK_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         float s = 1.70158f;
         return (input -= 1f) * input * ((s + 1f) * input + s) + 1f;
      }
   };

   public static final EasingFunction BACK_IN_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         // Scales s by 1.525, to about 2.595, for the halved segments.
         float s = 1.70158f * 1.525f;
         if (1f > (input *= 2f)) return .5f * (input * input * ((s + 1f) * input - s));
         else return .5f * ((input -= 2f) * input * ((s + 1f) * input + s) + 2f);
      }
   };

   public static final EasingFunction BOUNCE_IN = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         // Mirrors BOUNCE_OUT in both axes; BOUNCE_OUT is read when the method runs, so its later
         // declaration is already assigned.
         return 1 - BOUNCE_OUT.getInterpolation(1f - input);
      }
   };

   public static final EasingFunction BOUNCE_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         // Four parabolic arcs split at 1/2.75, 2/2.75 and 2.5/2.75. 7.5625 is 2.75 squared, so
         // the first arc reaches 1 at 1/2.75. Each later arc is recentred on its midpoint and sits
         // on a higher base: input 1 gives 7.5625*(0.125/2.75)^2 + 0.984375 = 0.015625 + 0.984375
         // = 1.
         if (input < 1f / 2.75f) {
            return 7.5625f * input * input;
         } else if (input < 2f / 2.75f) {
            return 7.5625f * (input -= 1.5f / 2.75f) * input + .75f;
         } else if (input < 2.5f / 2.75f) {
            return 7.5625f * (input -= 2.25f / 2.75f) * input + .9375f;
         } else {
            return 7.5625f * (input -= 2.625f / 2.75f) * input + .984375f;
         }
      }
   };

   public static final EasingFunction BOUNCE_IN_OUT = new EasingFunction() {
      @Override public float getInterpolation(float input) {
         // Below 0.5 the input is stretched to 0..1, run through BOUNCE_IN and halved. From 0.5 up
         // it is shifted to 0..1, run through BOUNCE_OUT, halved and lifted by 0.5.
         if (0.5f > input) {
            return .5f * BOUNCE_IN.getInterpolation(input * 2f);
         } else {
            return .5f * BOUNCE_OUT.getInterpolation(input * 2f - 1f) + .5f;
         }
      }
   };
}
