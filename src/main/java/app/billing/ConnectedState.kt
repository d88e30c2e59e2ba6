package app.billing

typealias ConnectedState = billing.Connected
