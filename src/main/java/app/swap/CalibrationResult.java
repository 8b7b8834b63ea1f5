package app.swap;

/** An object the calibration settings build: the FX model or its instruments. A view of {@link Module}. */
public interface CalibrationResult
{
    Module setParameter(String name, Object value);
}
