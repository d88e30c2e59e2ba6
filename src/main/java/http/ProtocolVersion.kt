package http

typealias ProtocolVersion = okhttp3.Protocol
