package a3

typealias d_2 = billing.BillingRepository
