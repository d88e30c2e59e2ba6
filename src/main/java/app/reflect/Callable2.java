package app.reflect;

import java.util.List;
import java.util.Map;

/**
 * Invokable member. call takes positional arguments and callBy takes a map of arguments.
 */
public interface Callable2 extends Annotated {
   Object call(Object... args);

   Object callBy(Map args);

   List getParameters();

   TypeRef getReturnType();

   List getTypeParameters();

   Visibility getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();

   boolean isSuspend();
}
