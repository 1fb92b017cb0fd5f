package app.config.grpc;

import com.google.protobuf.u_2;

import futures.CallFuture;

import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.d_2;

import protomarshal.ProtoMarshallers;
import protomarshal.ProtoMessageMarshaller;

import rpc.RpcCallOptions;
import rpc.RpcChannel;
import rpc.RpcMethod;
import rpc.RpcMethodType;
import rpc.RpcServiceDescriptor;

import rpcmethod.RpcMethodBuilder;

import rpcservice.RpcServiceDescriptorBuilder;

/**
 * Builds the AppConfig service's method and service descriptors lazily, and makes blocking, future
 * and async stubs for it.
 */
public final class AppConfigServiceGrpc {

    public static final String SERVICE_NAME = "com.app.appConfig.AppConfigService";
    private static final int METHODID_GET_VERSION = 1;
    private static final int METHODID_LIST_APP_CONFIG = 0;
    /**
     * These fields are volatile so that a thread reading a non-null value outside the lock sees a
     * fully built descriptor.
     */
    private static volatile RpcMethod getGetVersionMethod;
    private static volatile RpcMethod getListAppConfigMethod;
    private static volatile RpcServiceDescriptor serviceDescriptor;

    private AppConfigServiceGrpc() {
    }

    /**
     * Uses double-checked locking: a read without the lock, then a re-read under the class lock,
     * so only one descriptor is ever published.
     */
    public static RpcMethod getGetVersionMethod() {
        RpcMethod method = getGetVersionMethod;
        RpcMethod result = method;
        if (method == null) {
            synchronized (AppConfigServiceGrpc.class) {
                result = getGetVersionMethod;
                if (result == null) {
                    RpcMethodBuilder builder = RpcMethod.newBuilder();
                    builder.type = RpcMethodType.UNARY;
                    // The remote name is "getVersion" with a lower-case g, unlike "ListAppConfig".
                    // The full name must match the server's exactly or calls fail.
                    builder.fullMethodName = RpcMethod.generateFullMethodName(SERVICE_NAME, "getVersion");
                    builder.sampledToLocalTracing = true;
                    // reads the shared registry before the marshallers are built
                    u_2 registry = ProtoMarshallers.extensionRegistry;
                    // Each marshaller parses into the type of the default instance it is given, so
                    // these must match the casts in the stubs below.
                    builder.requestMarshaller = new ProtoMessageMarshaller(GetVersionRequest.getDefaultInstance());
                    builder.responseMarshaller = new ProtoMessageMarshaller(GetVersionResponse.getDefaultInstance());
                    result = builder.build();
                    getGetVersionMethod = result;
                }
            }
        }
        return result;
    }

    public static RpcMethod getListAppConfigMethod() {
        RpcMethod method = getListAppConfigMethod;
        RpcMethod result = method;
        if (method == null) {
            synchronized (AppConfigServiceGrpc.class) {
                result = getListAppConfigMethod;
                if (result == null) {
                    RpcMethodBuilder builder = RpcMethod.newBuilder();
                    builder.type = RpcMethodType.UNARY;
                    builder.fullMethodName = RpcMethod.generateFullMethodName(SERVICE_NAME, "ListAppConfig");
                    builder.sampledToLocalTracing = true;
                    // reads the shared registry before the marshallers are built
                    u_2 registry = ProtoMarshallers.extensionRegistry;
                    // The request type is AppConfigEntry and the response type is ListAppConfigResponse.
                    // The blocking stub casts its results to ListAppConfigResponse, so both places must
                    // change together.
                    builder.requestMarshaller = new ProtoMessageMarshaller(AppConfigEntry.getDefaultInstance());
                    builder.responseMarshaller = new ProtoMessageMarshaller(ListAppConfigResponse.getDefaultInstance());
                    result = builder.build();
                    getListAppConfigMethod = result;
                }
            }
        }
        return result;
    }

    public static RpcServiceDescriptor getServiceDescriptor() {
        RpcServiceDescriptor descriptor = serviceDescriptor;
        RpcServiceDescriptor result = descriptor;
        if (descriptor == null) {
            // This takes the same class lock as the method getters. The lock is re-entrant, so
            // calling them from inside it cannot deadlock.
            synchronized (AppConfigServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    RpcServiceDescriptorBuilder builder = RpcServiceDescriptor.newBuilder(SERVICE_NAME);
                    // Methods are added in this order: ListAppConfig first, then getVersion.
                    builder.addMethod(getListAppConfigMethod());
                    builder.addMethod(getGetVersionMethod());
                    result = new RpcServiceDescriptor(builder);
                    serviceDescriptor = result;
                }
            }
        }
        return result;
    }

    public static AppConfigBlockingStub newBlockingStub(RpcChannel channel) {
        // The base class creates the stub through this factory, and the int argument only selects
        // the public constructor.
        return (AppConfigBlockingStub) AbstractBlockingStub.newStub(new d_2() {
            @Override
            public AppConfigBlockingStub newStub(RpcChannel channel, RpcCallOptions callOptions) {
                return new AppConfigBlockingStub(channel, callOptions, 0);
            }
        }, channel);
    }

    public static AppConfigFutureStub newFutureStub(RpcChannel channel) {
        return (AppConfigFutureStub) AbstractFutureStub.newStub(new d_2() {
            @Override
            public AppConfigFutureStub newStub(RpcChannel channel, RpcCallOptions callOptions) {
                return new AppConfigFutureStub(channel, callOptions, 0);
            }
        }, channel);
    }

    public static AppConfigAsyncStub newStub(RpcChannel channel) {
        return (AppConfigAsyncStub) AbstractAsyncStub.newStub(new d_2() {
            @Override
            public AppConfigAsyncStub newStub(RpcChannel channel, RpcCallOptions callOptions) {
                return new AppConfigAsyncStub(channel, callOptions, 0);
            }
        }, channel);
    }

    public static final class AppConfigAsyncStub extends AbstractAsyncStub {
        private AppConfigAsyncStub(RpcChannel channel, RpcCallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * The int is ignored. It only gives the factory a public constructor distinct from the
         * private two-argument one.
         */
        public AppConfigAsyncStub(RpcChannel channel, RpcCallOptions callOptions, int unused) {
            this(channel, callOptions);
        }

        /**
         * The base stub calls this to derive a copy with changed call options, so it must return
         * the same stub type.
         */
        @Override
        public AppConfigAsyncStub build(RpcChannel channel, RpcCallOptions callOptions) {
            return new AppConfigAsyncStub(channel, callOptions);
        }

        public void getVersion(GetVersionRequest request, StreamObserver responseObserver) {

            // Every call opens a new client call with the current channel and options, and the
            // response goes to the observer.
            ClientCalls.a(getChannel().newCall(AppConfigServiceGrpc.getGetVersionMethod(), getCallOptions()), request, responseObserver);

        }

        public void listAppConfig(AppConfigEntry request, StreamObserver observer) {

            ClientCalls.a(getChannel().newCall(AppConfigServiceGrpc.getListAppConfigMethod(), getCallOptions()), request, observer);

        }
    }

    public static final class AppConfigBlockingStub extends AbstractBlockingStub {
        private AppConfigBlockingStub(RpcChannel channel, RpcCallOptions callOptions) {
            super(channel, callOptions);
        }

        public AppConfigBlockingStub(RpcChannel channel, RpcCallOptions callOptions, int unused) {
            this(channel, callOptions);
        }

        @Override
        public AppConfigBlockingStub build(RpcChannel channel, RpcCallOptions callOptions) {
            return new AppConfigBlockingStub(channel, callOptions);
        }

        public GetVersionResponse getVersion(GetVersionRequest request) {

            // This blocks the calling thread until the response arrives. The cast relies on the
            // response marshaller's type.
            return (GetVersionResponse) ClientCalls.c(getChannel(), AppConfigServiceGrpc.getGetVersionMethod(), getCallOptions(), request);

        }

        public ListAppConfigResponse listAppConfig(AppConfigEntry request) {

            return (ListAppConfigResponse) ClientCalls.c(getChannel(), AppConfigServiceGrpc.getListAppConfigMethod(), getCallOptions(), request);

        }
    }

    public static final class AppConfigFutureStub extends AbstractFutureStub {
        private AppConfigFutureStub(RpcChannel channel, RpcCallOptions callOptions) {
            super(channel, callOptions);
        }

        public AppConfigFutureStub(RpcChannel channel, RpcCallOptions callOptions, int unused) {
            this(channel, callOptions);
        }

        @Override
        public AppConfigFutureStub build(RpcChannel channel, RpcCallOptions callOptions) {
            return new AppConfigFutureStub(channel, callOptions);
        }

        public CallFuture getVersion(GetVersionRequest request) {

            // This returns at once with a future for the single response.
            return ClientCalls.e(getChannel().newCall(AppConfigServiceGrpc.getGetVersionMethod(), getCallOptions()), request);

        }

        public CallFuture listAppConfig(AppConfigEntry request) {

            return ClientCalls.e(getChannel().newCall(AppConfigServiceGrpc.getListAppConfigMethod(), getCallOptions()), request);

        }
    }
}
