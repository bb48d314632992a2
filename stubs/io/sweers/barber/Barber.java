// Stand-in for barber (no registry serves it): finds the generated "<Class>$$Barbershop" of a view
// (or of its nearest superclass that has one) and lets it apply the styled attributes.
package io.sweers.barber;

import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

public final class Barber {

    private static final Map<Class<?>, IBarbershop<Object>> BARBERSHOPS = new HashMap<>();

    private Barber() {
    }

    public static void style(Object target, AttributeSet attrs, int[] styleable) {
        IBarbershop<Object> barbershop = findBarbershop(target.getClass());
        if (barbershop != null) {
            barbershop.style(target, attrs, styleable, 0, 0);
        }
    }

    @SuppressWarnings("unchecked")
    private static synchronized IBarbershop<Object> findBarbershop(Class<?> cls) {
        if (BARBERSHOPS.containsKey(cls)) {
            return BARBERSHOPS.get(cls);
        }
        IBarbershop<Object> barbershop = null;
        String name = cls.getName();
        if (!name.startsWith("android.") && !name.startsWith("java.")) {
            try {
                barbershop = (IBarbershop<Object>) Class.forName(name + "$$Barbershop", true, cls.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                barbershop = findBarbershop(cls.getSuperclass());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create the barbershop of " + name, e);
            }
        }
        BARBERSHOPS.put(cls, barbershop);
        return barbershop;
    }

    public interface IBarbershop<T> {
        void style(T target, AttributeSet set, int[] styleable, int defStyleAttr, int defStyleRes);
    }
}
