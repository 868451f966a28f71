package androidx.databinding;

/** What the data-binding annotation processor generates in a Gradle build (one getter per binding-adapter class); the app has none. */
public interface DataBindingComponent {}
