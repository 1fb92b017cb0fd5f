/*
 * Describes a two-method unary gRPC service and gives a blocking client for it. Each method
 * descriptor is built on first use and cached, the service descriptor is assembled from both, and
 * the stub sends each call through ClientCalls with the matching descriptor. Both methods send a
 * GetVersionRequest and differ only in the response message.
 */
package app.grpc;

import app.config.grpc.GetVersionRequest;
import app.config.grpc.GetVersionResponse;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

/**
 * The Control service's descriptors and blocking stub: getCatalog hands back one catalog list
 * ("categories", "configs" or "cdns", named by the request) with its version; getVersion hands back
 * that version alone.
 */
public final class ControlServiceGrpc {

    public static final String SERVICE_NAME = "com.app.control.ControlService";
    /**
     * Filled lazily by the synchronized getters below and volatile so other threads see the built
     * descriptor; null until first asked for.
     */
    private static volatile MethodDescriptor getGetCatalogMethod;
    private static volatile MethodDescriptor getGetVersionMethod;
    private static volatile ServiceDescriptor serviceDescriptor;

    private ControlServiceGrpc() {
    }

    /**
     * Synchronized on the class, so two threads asking at once build only one descriptor; later
     * calls return the cached one.
     */
    public static synchronized MethodDescriptor getGetCatalogMethod() {
        if (getGetCatalogMethod == null) {
            MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
            builder.setType(MethodDescriptor.MethodType.UNARY);
            // The full name joins service and method with a slash, giving
            // com.app.control.ControlService/getCatalog, which the server must match.
            builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getCatalog"));
            builder.setSampledToLocalTracing(true);
            builder.setRequestMarshaller(ProtoLiteUtils.marshaller(GetVersionRequest.getDefaultInstance()));
            // The response is read as CatalogList, while getVersion reads GetVersionResponse from
            // the same request type.
            builder.setResponseMarshaller(ProtoLiteUtils.marshaller(CatalogList.getDefaultInstance()));
            getGetCatalogMethod = builder.build();
        }
        return getGetCatalogMethod;
    }

    public static synchronized MethodDescriptor getGetVersionMethod() {
        if (getGetVersionMethod == null) {
            MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
            builder.setType(MethodDescriptor.MethodType.UNARY);
            builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getVersion"));
            builder.setSampledToLocalTracing(true);
            builder.setRequestMarshaller(ProtoLiteUtils.marshaller(GetVersionRequest.getDefaultInstance()));
            builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetVersionResponse.getDefaultInstance()));
            getGetVersionMethod = builder.build();
        }
        return getGetVersionMethod;
    }

    /**
     * This also builds both method descriptors if still null; the class lock is reentrant, so the
     * nested synchronized calls do not block.
     */
    public static synchronized ServiceDescriptor getServiceDescriptor() {
        if (serviceDescriptor == null) {
            ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
            builder.addMethod(getGetCatalogMethod());
            builder.addMethod(getGetVersionMethod());
            serviceDescriptor = builder.build();
        }
        return serviceDescriptor;
    }

    public static ControlServiceBlockingStub newBlockingStub(Channel channel) {
        // The anonymous factory lets the gRPC runtime create the stub with default call options.
        return (ControlServiceBlockingStub) AbstractBlockingStub.newStub(new AbstractStub.StubFactory() {
            @Override
            public ControlServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
                return new ControlServiceBlockingStub(channel, callOptions);
            }
        }, channel);
    }

    public static final class ControlServiceBlockingStub extends AbstractBlockingStub {
        private ControlServiceBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Called by the stub base whenever an option such as a deadline is applied, so the copy
         * stays a ControlServiceBlockingStub.
         */
        @Override
        public ControlServiceBlockingStub build(Channel channel, CallOptions callOptions) {
            return new ControlServiceBlockingStub(channel, callOptions);
        }

        /**
         * Blocks the calling thread until the server answers; a failed call throws
         * StatusRuntimeException instead of returning.
         */
        public CatalogList getCatalog(GetVersionRequest request) {
            return (CatalogList) ClientCalls.blockingUnaryCall(getChannel(), ControlServiceGrpc.getGetCatalogMethod(), getCallOptions(), request);
        }

        public GetVersionResponse getVersion(GetVersionRequest request) {
            return (GetVersionResponse) ClientCalls.blockingUnaryCall(getChannel(), ControlServiceGrpc.getGetVersionMethod(), getCallOptions(), request);
        }
    }
}
