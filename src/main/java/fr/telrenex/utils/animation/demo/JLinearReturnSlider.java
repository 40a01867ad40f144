/*
 * Makes JReturnSlider glide linearly back to 0 on release, using a LinearAnimationThread that the
 * base constructor creates once animLength is set and then starts. Distances no larger than the
 * thread's step skip the animation and set the value at once.
 */
package fr.telrenex.utils.animation.demo;

import fr.telrenex.utils.animation.LinearAnimationThread;

import java.net.URL;

public class JLinearReturnSlider extends JReturnSlider{

    public JLinearReturnSlider(int animlength){
        super(animlength);
    }

    public JLinearReturnSlider(int animlength,int orientation){
        super(animlength,orientation);
    }

    public JLinearReturnSlider(int animlength,int orientation,int scale){
        super(animlength,orientation,scale);
    }

    public JLinearReturnSlider(int animlength, int orientation, int scale,boolean activatesound,URL soundURL){
        super(animlength, orientation, scale,activatesound,soundURL);
    }

    protected void createAnimationThread(){
        animThread= new LinearAnimationThread(animLength){
            public void transmitAnimationValue(double value) {
                // Rounding maps each double onto the slider's integer range.
                setValueOnEventThread((int)Math.round(value));
            }

            public void notifyAnimationStart(){
                // Sets the thread's own inherited inAnimate, not the slider's field, though run()
                // sets that flag too.
                inAnimate = true;
            }

            public void notifyAnimationEnd(){
                inAnimate = false;
            }
        };
    }
}
