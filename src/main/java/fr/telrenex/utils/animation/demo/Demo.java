/*
 * Builds a window with three vertical return sliders, one per animation type, each spanning -20 to
 * 20. While a slider is held, its Swing timer fires increment events, and each listener adds that
 * slider's signed increment to one shared total and shows it in the label. Releasing a slider
 * animates it back to 0.
 */
package fr.telrenex.utils.animation.demo;

import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This is a demo to show how to use the slide class.
 * It adds up the increments of the sliders and shows the sum in a label.
 */
public class Demo extends JFrame {
    /**
     * Running total shared by all three listeners; they are called from Swing timers, so on the
     * event thread.
     */
    int value=0;
    public Demo(){
        super("Animation Threads demo");
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        getContentPane().setLayout(new FlowLayout());
        final JLabel label = new JLabel(String.valueOf(value));
        // Arguments are return time in milliseconds, orientation, half-range, sound initially off,
        // and a clip that is still loaded so a double click can turn it on.
        final JLinearReturnSlider linearSlider = new JLinearReturnSlider(500,JSlider.VERTICAL,20,false,Demo.class.getResource("res/fart58.wav"));
        linearSlider.setToolTipText("Linear animation demo");
        getContentPane().add(linearSlider);
        linearSlider.addIncrementListener(new ChangeListener(){
            public void stateChanged(ChangeEvent e){
                value += linearSlider.getIncrement();
                label.setText(String.valueOf(value));
            }
        });

        // Returns over 1500 ms, swinging around 0 before settling.
        final JOscillateReturnSlider oscillateSlider = new JOscillateReturnSlider(1500,JSlider.VERTICAL,20,false,Demo.class.getResource("res/boing2.wav"));
        getContentPane().add(oscillateSlider);
        oscillateSlider.setToolTipText("Oscillation animation demo");
        oscillateSlider.addIncrementListener(new ChangeListener(){
            public void stateChanged(ChangeEvent e){
                value += oscillateSlider.getIncrement();
                label.setText(String.valueOf(value));
            }
        });

        // No clip is given, so toggling sound on this slider plays nothing.
        final JExponentialReturnSlider exponentialSlider = new JExponentialReturnSlider(500,JSlider.VERTICAL,20,false,null);
        getContentPane().add(exponentialSlider);
        exponentialSlider.setToolTipText("Exponential animation demo");
        exponentialSlider.addIncrementListener(new ChangeListener(){
            public void stateChanged(ChangeEvent e){
                value += exponentialSlider.getIncrement();
                label.setText(String.valueOf(value));
            }
        });

        getContentPane().add(label);
    }

    public static void main(String []args){
        Demo demo = new Demo();
        demo.setSize(250,250);
        demo.setVisible(true);

    }
}
