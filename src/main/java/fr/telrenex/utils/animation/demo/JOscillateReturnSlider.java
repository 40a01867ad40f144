/*
 * Makes JReturnSlider spring back to 0 with a damped oscillation, so the value overshoots to the
 * other sign before settling. The base constructor builds and starts this thread after setting
 * animLength. Values reach Swing through setValueOnEventThread, rounded to int.
 */
package fr.telrenex.utils.animation.demo;

import fr.telrenex.utils.animation.OscillateAnimationThread;

import java.net.URL;

public class JOscillateReturnSlider extends JReturnSlider{

    public JOscillateReturnSlider(int animlength){
        super(animlength);
    }

    public JOscillateReturnSlider(int animlength,int orientation){
        super(animlength,orientation);
    }

    public JOscillateReturnSlider(int animlength,int orientation,int scale){
        super(animlength,orientation,scale);
    }

    public JOscillateReturnSlider(int animlength, int orientation, int scale,boolean activatesound,URL soundURL){
        super(animlength, orientation, scale,activatesound,soundURL);
    }


    protected void createAnimationThread(){
        animThread= new OscillateAnimationThread(animLength){
            public void transmitAnimationValue(double value) {
                setValueOnEventThread((int)Math.round(value));
            }

            public void notifyAnimationStart(){
                inAnimate = true;
            }

            public void notifyAnimationEnd(){
                inAnimate = false;
            }
        };
    }
}
