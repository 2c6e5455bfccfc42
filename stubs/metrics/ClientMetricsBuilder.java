// Stand-in for the transport runtime's ClientMetrics builder (fields filled by the event store).
package metrics;

import java.util.ArrayList;
import java.util.List;

public final class ClientMetricsBuilder {
    public String appNamespace;
    public TimeWindow window;
    public List<SourceDrops> sourceDrops = new ArrayList<>();
    public GlobalStats global;
}
