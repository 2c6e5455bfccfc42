// Stand-in for the transport runtime's ClientMetrics builder (fields filled by the event store).
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.List;
import metrics.GlobalStats;
import metrics.SourceDrops;
import metrics.TimeWindow;

public final class t_2 {
    public String b;
    public TimeWindow c;
    public List<SourceDrops> d = new ArrayList<>();
    public GlobalStats f;
}
