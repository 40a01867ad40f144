/*
 * Gives JReturnSlider an exponential return to 0. The base constructor calls createAnimationThread
 * after storing animLength, so the decay is sized to that length. Each value is rounded to an int
 * and posted to the event thread.
 */
package fr.telrenex.utils.animation.demo;

import fr.telrenex.utils.animation.ExponentialAnimationThread;

import java.net.URL;

public class JExponentialReturnSlider extends JReturnSlider{

    public JExponentialReturnSlider(int animlength){
        super(animlength);
    }

    public JExponentialReturnSlider(int animlength,int orientation){
        super(animlength,orientation);
    }

    public JExponentialReturnSlider(int animlength,int orientation,int scale){
        super(animlength,orientation,scale);
    }

    public JExponentialReturnSlider(int animlength, int orientation, int scale,boolean activatesound,URL soundURL){
        super(animlength, orientation, scale,activatesound,soundURL);
    }


    protected void createAnimationThread(){
        animThread= new ExponentialAnimationThread(animLength){
            public void transmitAnimationValue(double value) {
                setValueOnEventThread((int)Math.round(value));
            }

            public void notifyAnimationStart(){
                // inAnimate here names the thread's inherited field, which outranks the slider's
                // field of the same name.
                inAnimate = true;
            }

            public void notifyAnimationEnd(){
                inAnimate = false;
            }
        };
    }
}
