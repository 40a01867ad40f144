package fr.telrenex.utils.animation.demo;

import fr.telrenex.utils.animation.AnimationThread;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This is an abstract super class to create various types of ReturnSlider
 * it has been though to allow flexible design.
 */
public abstract class JReturnSlider extends JSlider{

    protected boolean inAnimate = false;

    protected AnimationThread animThread;

    private Timer timer;

    private boolean sound = false;
    private AudioClip theSound;

    private int initialDelay = 600;

    private int increment = 1;

    private LinkedList incrementListeners = new LinkedList();

    private int treshold = 60;

    protected int animLength = 200;

    private double speedRatio=4;


    public JReturnSlider(int animlength){
        setOrientation(VERTICAL);
        // Must be set before createAnimationThread, which reads it.
        animLength = animlength;
        setExtent(1);
        setScale(20);
        setValue(0);
        createAnimationThread();
        // The thread loops forever and idles until startAnimation gives it distinct start and end
        // values.
        animThread.start();
        createMouseListener();
        createTimer();
        Hashtable labels = new Hashtable();
        // Keys go every 5 from the minimum; scale 20 gives -20, -15, ..., 20.
        for(int i = getMinimum(); i<=getMaximum()+1; i+=5)
        labels.put(new Integer(i),new JLabel(String.valueOf(i)));
        setLabelTable(labels);
        // A spacing of one maximum puts ticks at both ends and at 0.
        setMajorTickSpacing(getMaximum());
        setPaintTicks(true);
        setPaintTrack(true);
    }

    public JReturnSlider(int animlength,int orientation){
        this(animlength);
        setOrientation(orientation);
    }

    public JReturnSlider(int animlength,int orientation,int scale){
        this(animlength,orientation);
        setScale(scale);
    }

    public JReturnSlider(int animlength, int orientation, int scale,boolean activatesound,URL soundURL){
        this(animlength, orientation, scale);
        setSound(activatesound,soundURL);
    }

    public void activateSoundSound(boolean activatesound){
        sound=activatesound;
    }
    /**
     * A null URL or a failed load leaves the previous clip in place.
     */
    public void setSound(boolean activatesound,URL soundURL){
        sound=activatesound;
        if (soundURL!=null) {
            try {
                theSound = Applet.newAudioClip(soundURL);
            } catch(Exception e){
                System.out.println("Error while loading sound... "+e.getMessage());
            }
        }
    }

    public void addIncrementListener(ChangeListener l){
        incrementListeners.add(l);
    }

    public void removeIncrementListener(ChangeListener l){
        incrementListeners.remove(l);
    }

    public void removeAllIncrementListener(){
        incrementListeners.clear();
    }

    /**
     * Sign of the value times the current increment: value -7 with increment 3 gives -3, and value
     * 0 gives 0.
     */
    public int getIncrement(){
        if (getValue()!=0)
            return (Math.abs(getValue())/getValue())*increment;
        else return 0;
    }

    public double getSpeedRatio(){
        return speedRatio;
    }

    public void setSpeedRatio(double ratio){
        speedRatio=ratio;
    }

    /**
     * must instantiate an animThread and exailty assign it to animThread.
     */
    protected abstract void createAnimationThread();

    /**
     * create new timer (using application logic)
     */
    private void createTimer(){
        // A Swing Timer also takes this delay as its initial delay, so the first increment comes
        // initialDelay ms after a press. Later ones follow the delay set in fireStateChanged.
        timer = new Timer(initialDelay,new ActionListener(){
            public void actionPerformed(ActionEvent e){
                fireIncrement();
            }
        });
    }

    /**
     * we must keep a mouseLister to control timer
     */
    private void createMouseListener(){
        addMouseListener(new MouseListener(){

            // this stops the timer, plays the sound and starts the return animation
            public void mouseReleased(MouseEvent e){
                timer.stop();

                if (theSound!=null && sound)
                theSound.play();

                // Always returns toward 0, the rest point of the symmetric range.
                animThread.startAnimation(getValue(),0);
            }

            // this starts the timer, and you would think that simple.
            public void mousePressed(MouseEvent e){
                // Each press starts slow again; otherwise only fireStateChanged changes the
                // increment and the delay.
                increment=1;
                timer.setDelay(initialDelay);
                timer.start();
            }

            public void mouseExited(MouseEvent e){ }

            public void mouseEntered(MouseEvent e){ }

            // a double click toggles the sound on or off
            public void mouseClicked(MouseEvent e){
                if (e.getClickCount() == 2) {
                    sound = !sound;
                }
            }
        });
    }

    /**
     * Overrides JSlider's notification without calling super, so listeners added with
     * addChangeListener get no events; increments reach listeners through addIncrementListener
     * instead. This also runs on value changes during construction, before timer exists.
     */
    public void fireStateChanged(){
        int val = Math.abs(getValue());
        double tmp = 0;
        if (timer!=null)
            tmp = timer.getDelay();
        // A value of 0 leaves the delay and the increment as they were.
        if (timer!=null && val!=0){
            // the delay shrinks as the slider moves away from the centre
            tmp = initialDelay / (1 + Math.pow((val-1)/speedRatio,3));
            if (tmp>=treshold) timer.setDelay((int)Math.round(tmp));
            else {
                timer.setDelay(treshold);
                // The increment only grows here. Moving back toward 0 does not lower it before the
                // next press.
                increment=(int)Math.round(treshold/tmp);
            }
        }

    }

    public void fireIncrement(){
        Iterator i = incrementListeners.iterator();
        while(i.hasNext()) ((ChangeListener)i.next()).
          stateChanged(new ChangeEvent(this));
    }

    public void setValue(int n){
        super.setValue(n);
    }

    /**
     * For the animation thread: the slider is a Swing component, so the value is set on the event
     * thread.
     */
    protected void setValueOnEventThread(final int n){
        SwingUtilities.invokeLater(new Runnable(){
            public void run(){
                setValue(n);
            }
        });
    }

    // you cant do this on a return slider you stupid !!
    public void setMinimum(int minimum){}

    // you cant do this on a return slider you stupid !!
    public void setMaximum(int maximum){}

    // what only scale you can set then ? Of course, the damn half of your axis.
    // and set ticks according to that.
    public void setScale(int scale){
        // The range is always symmetric around 0; scale -20 and scale 20 both give -20..20.
        int m = Math.abs(scale);
        super.setMaximum(m);
        super.setMinimum(m*-1);
        setMajorTickSpacing(getMaximum());
        // Labels every 5 from the new minimum, as the constructor lays them out for scale 20.
        setLabelTable(createStandardLabels(5, getMinimum()));
    }
}
