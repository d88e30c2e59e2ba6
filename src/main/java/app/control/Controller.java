package app.control;

/** Holds a value that its controls increase and decrease. */
public final class Controller {
    public int value;

    public static void increase(Controller controller, int value) {
        controller.value += value;
    }

    public static void decrease(Controller controller, int value) {
        controller.value -= value;
    }
}
