package app.grpc;

import app.config.grpc.GetVersionRequest;
import app.config.grpc.GetVersionResponse;

import com.google.protobuf.u_2;

import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.ClientCalls;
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
 * The Control service's descriptors and blocking stub: getCatalog hands back one catalog list
 * ("categories", "configs" or "cdns", named by the request) with its version; getVersion hands back
 * that version alone.
 */
public final class ControlServiceGrpc {

    public static final String SERVICE_NAME = "com.app.control.ControlService";
    private static volatile RpcMethod getGetCatalogMethod;
    private static volatile RpcMethod getGetVersionMethod;
    private static volatile RpcServiceDescriptor serviceDescriptor;

    private ControlServiceGrpc() {
    }

    public static synchronized RpcMethod getGetCatalogMethod() {
        if (getGetCatalogMethod == null) {
            RpcMethodBuilder builder = RpcMethod.newBuilder();
            builder.type = RpcMethodType.UNARY;
            builder.fullMethodName = RpcMethod.generateFullMethodName(SERVICE_NAME, "getCatalog");
            builder.sampledToLocalTracing = true;
            u_2 registry = ProtoMarshallers.extensionRegistry;
            builder.requestMarshaller = new ProtoMessageMarshaller(GetVersionRequest.getDefaultInstance());
            builder.responseMarshaller = new ProtoMessageMarshaller(CatalogList.getDefaultInstance());
            getGetCatalogMethod = builder.build();
        }
        return getGetCatalogMethod;
    }

    public static synchronized RpcMethod getGetVersionMethod() {
        if (getGetVersionMethod == null) {
            RpcMethodBuilder builder = RpcMethod.newBuilder();
            builder.type = RpcMethodType.UNARY;
            builder.fullMethodName = RpcMethod.generateFullMethodName(SERVICE_NAME, "getVersion");
            builder.sampledToLocalTracing = true;
            builder.requestMarshaller = new ProtoMessageMarshaller(GetVersionRequest.getDefaultInstance());
            builder.responseMarshaller = new ProtoMessageMarshaller(GetVersionResponse.getDefaultInstance());
            getGetVersionMethod = builder.build();
        }
        return getGetVersionMethod;
    }

    public static synchronized RpcServiceDescriptor getServiceDescriptor() {
        if (serviceDescriptor == null) {
            RpcServiceDescriptorBuilder builder = RpcServiceDescriptor.newBuilder(SERVICE_NAME);
            builder.addMethod(getGetCatalogMethod());
            builder.addMethod(getGetVersionMethod());
            serviceDescriptor = new RpcServiceDescriptor(builder);
        }
        return serviceDescriptor;
    }

    public static ControlServiceBlockingStub newBlockingStub(RpcChannel channel) {
        return (ControlServiceBlockingStub) AbstractBlockingStub.newStub(new d_2() {
            @Override
            public ControlServiceBlockingStub newStub(RpcChannel channel, RpcCallOptions callOptions) {
                return new ControlServiceBlockingStub(channel, callOptions);
            }
        }, channel);
    }

    public static final class ControlServiceBlockingStub extends AbstractBlockingStub {
        private ControlServiceBlockingStub(RpcChannel channel, RpcCallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public ControlServiceBlockingStub build(RpcChannel channel, RpcCallOptions callOptions) {
            return new ControlServiceBlockingStub(channel, callOptions);
        }

        public CatalogList getCatalog(GetVersionRequest request) {
            return (CatalogList) ClientCalls.c(getChannel(), ControlServiceGrpc.getGetCatalogMethod(), getCallOptions(), request);
        }

        public GetVersionResponse getVersion(GetVersionRequest request) {
            return (GetVersionResponse) ClientCalls.c(getChannel(), ControlServiceGrpc.getGetVersionMethod(), getCallOptions(), request);
        }
    }
}
