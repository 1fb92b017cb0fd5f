/*
 * Client-side gRPC bindings for a service with two unary methods, getVersion and ListAppConfig.
 * Each method descriptor and the service descriptor are built lazily on first request and cached
 * in volatile fields, using double-checked locking on the class monitor. Three stub flavours
 * (async with a StreamObserver, blocking, and ListenableFuture) are created through
 * AbstractStub.StubFactory instances. Every stub call fetches the cached descriptor and hands it
 * to a ClientCalls helper together with the stub's channel and call options.
 */
package app.config.grpc;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

public final class AppConfigServiceGrpc {

    public static final String SERVICE_NAME = "com.app.appConfig.AppConfigService";
    private static final int METHODID_GET_VERSION = 1;
    private static final int METHODID_LIST_APP_CONFIG = 0;
    /**
     * Volatile so that a thread taking the unlocked fast path in a getter sees a fully built
     * descriptor once another thread has published it.
     */
    private static volatile MethodDescriptor getGetVersionMethod;
    private static volatile MethodDescriptor getListAppConfigMethod;
    private static volatile ServiceDescriptor serviceDescriptor;

    private AppConfigServiceGrpc() {
    }

    public static MethodDescriptor getGetVersionMethod() {
        // The volatile field is read once into a local, so the fast path costs a single volatile
        // read when the descriptor already exists.
        MethodDescriptor method = getGetVersionMethod;
        MethodDescriptor result = method;
        if (method == null) {
            synchronized (AppConfigServiceGrpc.class) {
                // Re-read under the lock because another thread may have built and stored the
                // descriptor between the unlocked check and entering the lock; skipping this could
                // build two different instances.
                result = getGetVersionMethod;
                if (result == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // generateFullMethodName joins service and method with a slash, giving
                    // "com.app.appConfig.AppConfigService/getVersion"; the server matches this
                    // exactly, so case and spelling must agree with it.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getVersion"));
                    builder.setSampledToLocalTracing(true);
                    // ProtoLiteUtils derives the parser from the default instance, so requests and
                    // responses are serialized as these protobuf-lite types.
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(GetVersionRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetVersionResponse.getDefaultInstance()));
                    result = builder.build();
                    getGetVersionMethod = result;
                }
            }
        }
        return result;
    }

    public static MethodDescriptor getListAppConfigMethod() {
        MethodDescriptor method = getListAppConfigMethod;
        MethodDescriptor result = method;
        if (method == null) {
            synchronized (AppConfigServiceGrpc.class) {
                result = getListAppConfigMethod;
                if (result == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ListAppConfig"));
                    builder.setSampledToLocalTracing(true);
                    // The request type is AppConfigEntry and the response type is ListAppConfigResponse.
                    // The blocking stub casts its results to ListAppConfigResponse, so both places must
                    // change together.
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(AppConfigEntry.getDefaultInstance()));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(ListAppConfigResponse.getDefaultInstance()));
                    result = builder.build();
                    getListAppConfigMethod = result;
                }
            }
        }
        return result;
    }

    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor descriptor = serviceDescriptor;
        ServiceDescriptor result = descriptor;
        if (descriptor == null) {
            synchronized (AppConfigServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    // Calling the two method getters while holding the class lock is fine because
                    // Java monitors are reentrant and the getters lock the same class object.
                    ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
                    builder.addMethod(getListAppConfigMethod());
                    builder.addMethod(getGetVersionMethod());
                    result = builder.build();
                    serviceDescriptor = result;
                }
            }
        }
        return result;
    }

    public static AppConfigBlockingStub newBlockingStub(Channel channel) {
        // AbstractBlockingStub.newStub calls the factory with the given channel and default call
        // options; the cast is needed because the factory is typed raw.
        return (AppConfigBlockingStub) AbstractBlockingStub.newStub(new AbstractStub.StubFactory() {
            @Override
            public AppConfigBlockingStub newStub(Channel channel, CallOptions callOptions) {
                // The public three-argument constructor ignores its int and delegates to the
                // private two-argument one.
                return new AppConfigBlockingStub(channel, callOptions, 0);
            }
        }, channel);
    }

    public static AppConfigFutureStub newFutureStub(Channel channel) {
        return (AppConfigFutureStub) AbstractFutureStub.newStub(new AbstractStub.StubFactory() {
            @Override
            public AppConfigFutureStub newStub(Channel channel, CallOptions callOptions) {
                return new AppConfigFutureStub(channel, callOptions, 0);
            }
        }, channel);
    }

    public static AppConfigAsyncStub newStub(Channel channel) {
        return (AppConfigAsyncStub) AbstractAsyncStub.newStub(new AbstractStub.StubFactory() {
            @Override
            public AppConfigAsyncStub newStub(Channel channel, CallOptions callOptions) {
                return new AppConfigAsyncStub(channel, callOptions, 0);
            }
        }, channel);
    }

    public static final class AppConfigAsyncStub extends AbstractAsyncStub {
        private AppConfigAsyncStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        public AppConfigAsyncStub(Channel channel, CallOptions callOptions, int unused) {
            this(channel, callOptions);
        }

        /**
         * AbstractStub calls build when with-style methods such as withDeadline derive a copy with
         * new call options, so returning this subclass keeps the service methods available on the
         * copy.
         */
        @Override
        public AppConfigAsyncStub build(Channel channel, CallOptions callOptions) {
            return new AppConfigAsyncStub(channel, callOptions);
        }

        public void getVersion(GetVersionRequest request, StreamObserver responseObserver) {

            // The response reaches responseObserver through onNext then onCompleted, or through
            // onError if the call fails; this method returns immediately.
            ClientCalls.asyncUnaryCall(getChannel().newCall(AppConfigServiceGrpc.getGetVersionMethod(), getCallOptions()), request, responseObserver);

        }

        public void listAppConfig(AppConfigEntry request, StreamObserver observer) {

            ClientCalls.asyncUnaryCall(getChannel().newCall(AppConfigServiceGrpc.getListAppConfigMethod(), getCallOptions()), request, observer);

        }
    }

    public static final class AppConfigBlockingStub extends AbstractBlockingStub {
        private AppConfigBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        public AppConfigBlockingStub(Channel channel, CallOptions callOptions, int unused) {
            this(channel, callOptions);
        }

        @Override
        public AppConfigBlockingStub build(Channel channel, CallOptions callOptions) {
            return new AppConfigBlockingStub(channel, callOptions);
        }

        public GetVersionResponse getVersion(GetVersionRequest request) {

            // blockingUnaryCall waits for the single response, surfacing a failed call as a
            // StatusRuntimeException; the raw result is cast to the response type.
            return (GetVersionResponse) ClientCalls.blockingUnaryCall(getChannel(), AppConfigServiceGrpc.getGetVersionMethod(), getCallOptions(), request);

        }

        public ListAppConfigResponse listAppConfig(AppConfigEntry request) {

            return (ListAppConfigResponse) ClientCalls.blockingUnaryCall(getChannel(), AppConfigServiceGrpc.getListAppConfigMethod(), getCallOptions(), request);

        }
    }

    public static final class AppConfigFutureStub extends AbstractFutureStub {
        private AppConfigFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        public AppConfigFutureStub(Channel channel, CallOptions callOptions, int unused) {
            this(channel, callOptions);
        }

        @Override
        public AppConfigFutureStub build(Channel channel, CallOptions callOptions) {
            return new AppConfigFutureStub(channel, callOptions);
        }

        /**
         * The returned future completes with the GetVersionResponse, or fails with the call's
         * error; it is raw-typed, so callers must cast its value.
         */
        public ListenableFuture getVersion(GetVersionRequest request) {

            return ClientCalls.futureUnaryCall(getChannel().newCall(AppConfigServiceGrpc.getGetVersionMethod(), getCallOptions()), request);

        }

        public ListenableFuture listAppConfig(AppConfigEntry request) {

            // The future's value is the response decoded by the ListAppConfig response marshaller.
            return ClientCalls.futureUnaryCall(getChannel().newCall(AppConfigServiceGrpc.getListAppConfigMethod(), getCallOptions()), request);

        }
    }
}
