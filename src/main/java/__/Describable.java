package __;

/** A module that its context can describe. */
public interface Describable {
}
