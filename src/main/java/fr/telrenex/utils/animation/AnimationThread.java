package fr.telrenex.utils.animation;

/**
 * A thread to animate computed positions. This class is oriented for using a start and an end values
 * which do not directly produce a straight-line output. Several animations are provided via sub-classes :
 *  - LinearAnimationThread
 *  - OscillateAnimationThread
 *  - ExponentialAnimationThread
 *
 */
abstract public class AnimationThread extends Thread {

    protected volatile double startValue = 0.0;

    protected volatile double endValue   = 0.0;

    protected double animationValue = 0.0;

    /** current animation time */
    protected double t=0.0;

    /** step */
    protected double step = 0.1;

    /** time of end*/
    protected double tFinal = 1.0;

    /** pause between two animation steps, in milliseconds */
    protected int sleepTime = 20;

    /** when difference between 2 numbers is lower than this we will consider
     * this numbers to be equals.
     */
    protected double doubleEqualGap = 0.001;

    protected volatile boolean inAnimate = false;

    /**
     * animationLength is not used here; subclasses derive step from it after this constructor
     * returns.
     */
    public AnimationThread(double animationLength) {}

    public AnimationThread(double animationLength, double doubleEqualGap){
        this(animationLength);
        this.doubleEqualGap = doubleEqualGap;
    }

    public void startAnimation(double init,double dest){
        startValue=init;
        endValue=dest;
    }


    public boolean inAnimate(){
        return inAnimate;
    }

    protected boolean stopCondition(){
        if (t>tFinal)
            return true;
        else return false;
    }

    protected abstract double animationFunction(double value);
    protected abstract void    preAnimation();
    protected abstract void    postAnimation();

    public abstract void notifyAnimationStart();
    public abstract void notifyAnimationEnd();
    public abstract void transmitAnimationValue(double value);

    /**
     * Loops forever. It waits until start and end differ by more than doubleEqualGap, plays one
     * animation, then zeroes both so that it waits again.
     */
    public void run(){
        while(true){

            // check if we really want an animation
            try{
                while (Math.abs(startValue-endValue) <= doubleEqualGap) Thread.sleep(20);
            }
            catch (Exception e){}

            // setup variables
            notifyAnimationStart();
            animationValue=startValue;
            preAnimation();
            inAnimate=true;

            // Subclasses must reset t in preAnimation; the loop ends only once t passes tFinal.
            while(!stopCondition()){
                animationValue=animationFunction(startValue);
                t+=step;
                transmitAnimationValue(animationValue);
                // sleeps
                try{
                    Thread.sleep(sleepTime);
                }
                catch (Exception e){}
            }
            // The last computed value need not land exactly on the target, so the end value is
            // sent once more.
            transmitAnimationValue(endValue);
            inAnimate=false;
            postAnimation();
            // With both at 0 the wait loop above blocks until the next startAnimation.
            startValue=0;
            endValue=0;
            notifyAnimationEnd();
        }
    }
}
