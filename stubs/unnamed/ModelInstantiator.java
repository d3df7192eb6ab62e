/*
 * Stand-in for lifecycle's JvmViewModelProviders.createViewModel: makes a view model by its
 * no-argument constructor, or (AndroidViewModelFactory's way) by the one taking the Application.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class ModelInstantiator {
    private ModelInstantiator() {
    }

    public static ScreenModel newInstance(Class cls) {
        try {
            return (ScreenModel) cls.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }

    /** Whether cls is made with the Application (an AndroidViewModel). */
    public static boolean takesApplication(Class cls) {
        try {
            cls.getConstructor(Application.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public static ScreenModel newInstance(Class cls, Application application) {
        try {
            return (ScreenModel) cls.getConstructor(Application.class).newInstance(application);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }
}
