package fast.livecricketscores.hdstream.sports;

import android.view.animation.Interpolator;

/**
 * A damped bounce: 1 - e^(-t / amplitude) * cos(frequency * t). A smaller amplitude settles
 * sooner, a larger frequency bounces more often.
 */
public class MyBounceInterface_Inpro implements Interpolator {

    private final double mAmplitude;
    private final double mFrequency;

    public MyBounceInterface_Inpro(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}
