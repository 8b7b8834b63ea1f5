package app.swap;

/** A curve object as some curve definitions name it. A view of {@link Module}: see {@link Curve}. */
public interface CurveDefinition extends Curve
{
}
