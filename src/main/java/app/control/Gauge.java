/*
 * Forwards every increase and decrease call to the static Controller helpers, passing along the
 * controller given at construction and the value unchanged.
 */
package app.control;

import camera.CameraUpdate;

public final class Gauge extends CameraUpdate {
    public final Controller controller;

    public Gauge(Controller controller) {
        super(5, controller);
        this.controller = controller;
    }

    @Override
    public final void increase(int value) {
        Controller.increase(this.controller, value);
    }

    @Override
    public final void decrease(int value) {
        Controller.decrease(this.controller, value);
    }
}
