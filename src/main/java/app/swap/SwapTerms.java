package app.swap;

/**
 * The value maker of some convention files: a view of {@link Scalar#of}. An interface, as other
 * files also name a type so: {@link FxVolOptionSwap} a request for an object its surface references
 * (a curve or the spot price), a builder of it, e.g. one that asks the context for a curve by its name.
 */
public interface SwapTerms extends Builder
{
    static Scalar of(String value) { return Scalar.of(value); }
    static Scalar of(boolean value) { return Scalar.of(value); }
    static Scalar of(int value) { return Scalar.of(value); }
}
