package camera;

import app.control.Controller;

/** A control that moves a {@link Controller}'s value up and down; {@link #step} is its step. */
public abstract class CameraUpdate {
    public final int step;

    public CameraUpdate(int step, Controller controller) {
        this.step = step;
    }

    public abstract void increase(int value);

    public abstract void decrease(int value);
}
