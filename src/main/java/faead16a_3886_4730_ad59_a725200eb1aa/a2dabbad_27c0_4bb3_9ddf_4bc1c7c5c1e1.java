/*
 * Wraps a native core object: each public method checks its string arguments for null, passes this
 * object's handle and the handles of the given context and base objects to a matching private
 * native method, then calls checkException. That call turns any message the native side left in
 * the exception field into a RuntimeException. The constructor creates the native object and
 * finalize releases it, and both are checked the same way. The discount-curve and spot-strategy
 * lookups first confirm by name that the object exists.
 */
package faead16a_3886_4730_ad59_a725200eb1aa;

import util.DateUtils;

public class a2dabbad_27c0_4bb3_9ddf_4bc1c7c5c1e1 {
	
	/**
	 * First argument of every native call; it starts at -1 and no Java code here assigns it.
	 */
	private long handle = -1L;
	private String exception = null;
	
	private native void initialize();
	private native void dispose();
	
	static {
		// Runs once when the class is initialized, so the native methods are bound before any
		// constructor or call uses them.
		System.loadLibrary("quartz");
	}
	
	@Override
	protected void finalize() throws Throwable {
		// Releases the native object before checking for errors. The JVM ignores a
		// RuntimeException thrown from finalize, so a disposal error never reaches a caller and
		// super.finalize is skipped.
		dispose();
		checkException();
		super.finalize();
	}
	
	// Rethrows and clears an error message left by the native side.
	private void checkException() {
		String pendingException;
		// Clearing in finally means each message is reported once; otherwise the next unrelated
		// call would rethrow a stale one.
		try {
			pendingException = exception;
		} finally {
			exception = null;
		}
		if (pendingException != null)
			throw new RuntimeException(pendingException);
	}
	
	public a2dabbad_27c0_4bb3_9ddf_4bc1c7c5c1e1() {
		// An error recorded while creating the native object surfaces here, so a failed
		// construction throws instead of returning a wrapper that cannot be used.
		initialize();
		checkException();
	}
	
	private native void fd406c57_f62d_4b58_af99_78de75a2ebce(long coreHandle, long drawingContextHandle, String name,
			long baseHandle);

	public final void addToDrawing(DrawingContext drawingContext, String name, BaseNative base) {
		// Only name is checked; a null drawingContext or base fails with NullPointerException when
		// its handle is read, before the native call.
		if (name == null)
			throw new RuntimeException(
					"Error: Core methods do not accept any argument of 'null'.");
		fd406c57_f62d_4b58_af99_78de75a2ebce(handle, drawingContext.handle, name, base.handle);
		checkException();
	}
	
	private native void d3cc28c8_9697_4c04_a6f8_32c4beb997a0(long coreHandle, long chartCellHandle, String name,
			long baseHandle);

	public final void addToCell(ChartCell chartCell, String name, BaseNative base) {
		if (name == null)
			throw new RuntimeException(
					"Error: Core methods do not accept any argument of 'null'.");
		d3cc28c8_9697_4c04_a6f8_32c4beb997a0(handle, chartCell.handle, name, base.handle);
		checkException();
	}
	
	private native void d4866ae5_8ae6_4b8a_9c64_83dbbac919a5(long coreHandle, long quartzContextHandle, String name,
			long baseHandle);

	public final void addToContext(QuartzContext quartzContext, String name, BaseNative base) {
		if (name == null)
			throw new RuntimeException(
					"Error: Core methods do not accept any argument of 'null'.");
		d4866ae5_8ae6_4b8a_9c64_83dbbac919a5(handle, quartzContext.handle, name, base.handle);
		checkException();
	}
	
	private native boolean fec42be0_7780_4e05_9b6a_ebedba01d964(long coreHandle, String objectName);

	/**
	 * Used by getDiscountValue and getSpotDate to fail early with an error that names the missing
	 * object, rather than passing an unknown name to the native lookup.
	 */
	private boolean exists(String objectName) {
		if (objectName == null)
			throw new RuntimeException(
					"Error: Core methods do not accept any argument of 'null'.");
		boolean found = fec42be0_7780_4e05_9b6a_ebedba01d964(handle, objectName);
		checkException();
		return found;
	}
	
	private native double cb8aed95_c6f4_46d5_a488_a5b0077326ec(long coreHandle, String curveName, String maturityDate,
			String addinRoot, long baseHandle);

	public final double getCurveValue(String curveName, String maturityDate, String addinRoot, BaseNative base) {
		if (curveName == null
			|| maturityDate == null
			|| addinRoot == null)
			throw new RuntimeException(
					"Error: Core methods do not accept any argument of 'null'.");
		double value = cb8aed95_c6f4_46d5_a488_a5b0077326ec(handle, curveName, maturityDate, addinRoot, base.handle);
		checkException();
		return value;
	}
	
	private native double cbbe87b7_bb97_48ef_b7e5_cacc2a433455(long coreHandle, String curveName, String fixingDate,
			String maturityDate, String addinRoot, long baseHandle);

	public final double getDiscountValue(String curveName, String fixingDate, String maturityDate, String addinRoot,
			BaseNative base) {
		// exists runs before the null check, so a null curveName is rejected inside exists with
		// the generic null message.
		if (!exists(curveName))
			throw new RuntimeException("Error: Core cannot find discount curve '" + curveName
										+ "'.");
		if (curveName == null
			|| fixingDate == null
			|| maturityDate == null
			|| addinRoot == null)
			throw new RuntimeException(
					"Error: Core methods do not accept any argument of 'null'.");
		double value = cbbe87b7_bb97_48ef_b7e5_cacc2a433455(handle, curveName, fixingDate, maturityDate, addinRoot,
				base.handle);
		checkException();
		return value;
	}
	
	private native String e444a024_a50f_4065_a7e1_e45f7b64762c(long coreHandle, String spotStrategy, String date,
			long baseHandle);

	public final String getSpotDate(String spotStrategy, String date, BaseNative base) {
		if (!exists(spotStrategy))
			throw new RuntimeException("Error: Core cannot find spot strategy '" + spotStrategy
										+ "'.");
		// The strategy is checked first, so an unknown strategy is reported even when the date is
		// also invalid.
		if (!DateUtils.isValidDate(date))
			throw new RuntimeException(
					"Error: Core cannot resolve valuation date '" + date
							+ "'.");
		String spotDate = e444a024_a50f_4065_a7e1_e45f7b64762c(handle, spotStrategy, date, base.handle);
		checkException();
		return spotDate;
	}
	
	private native String[] fa5c0bb7_735f_43f6_b1ed_b1cb8b83ccaa(long coreHandle, String rootObjectName, long baseHandle);

	public final String[] getFieldNames(String rootObjectName, BaseNative base) {
		if (rootObjectName == null)
			throw new RuntimeException(
					"Error: Core methods do not accept any argument of 'null'.");
		// The array from the native side is returned to the caller unchanged.
		String[] rowNames = fa5c0bb7_735f_43f6_b1ed_b1cb8b83ccaa(handle, rootObjectName, base.handle);
		checkException();
		return rowNames;
	}
	
	private native String[] c7645c01_b1c6_4f85_b55c_19b379ec6d00(long coreHandle, String rootObjectName,
			String fieldName, long baseHandle);

	public final String[] getFieldNamesFor(String rootObjectName, String fieldName, BaseNative base) {
		if (rootObjectName == null || fieldName == null)
			throw new RuntimeException(
					"Error: Core methods do not accept any argument of 'null'.");
		String[] rowNames = c7645c01_b1c6_4f85_b55c_19b379ec6d00(handle, rootObjectName, fieldName, base.handle);
		checkException();
		return rowNames;
	}
	
	private native String e92f5eb5_6cb8_4681_9678_43724be96982(long coreHandle, String fieldName);

	public final String getText(String fieldName) {
		if (fieldName == null)
			throw new RuntimeException(
					"Error: Core methods do not accept any argument of 'null'.");
		// Unlike the other lookups, this call takes no base handle, only this core's handle and
		// the field name.
		String text = e92f5eb5_6cb8_4681_9678_43724be96982(handle, fieldName);
		checkException();
		return text;
	}
	
	private native String ae661163_d039_4588_86e7_c672264cfd3c(long coreHandle, String valueName, long baseHandle);

	public final String getName(String valueName, BaseNative base) {
		if (valueName == null)
			throw new RuntimeException(
					"Error: Core methods do not accept any argument of 'null'.");
		String name = ae661163_d039_4588_86e7_c672264cfd3c(handle, valueName, base.handle);
		checkException();
		// Strips surrounding whitespace from the native result; for example, a returned " Rate "
		// reaches the caller as "Rate".
		return name.trim();
	}
}
