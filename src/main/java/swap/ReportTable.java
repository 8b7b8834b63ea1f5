package swap;

/** The rows of a report. {@link app.swap.PricingBase} is the one report. */
public interface ReportTable
{
    void addRow(String label, String text);
}
