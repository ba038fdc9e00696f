package app.core;

import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.core.ImagePipelineConfigInterface;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.ProducerListener2;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.Map;

/**
 * State of one image request as the producers handling it see it: the request, its id and caller,
 * its priority and flags, the extras recorded for it, and callbacks told about changes.
 */
public interface Transaction {
    void addCallbacks(BaseProducerContextCallbacks callbacks);

    void putExtras(Map<String, ?> map);

    boolean isPrefetch();

    ProducerListener2 getEventLogger();

    void putOriginExtra(String origin, String subOrigin);

    String getId();

    void putExtra(String key, Object value);

    boolean isResultsExpected();

    ImagePipelineConfigInterface getProgressListener();

    Object getOrigin();

    Object getCallerContext();

    Priority getPriority();

    void putDefaultOriginExtra(String origin);

    void onSubmit();

    String getCallerContextName();

    Map getExtras();

    ImageRequest.RequestLevel getCacheChoice();

    ImageRequest getImageRequest();
}
