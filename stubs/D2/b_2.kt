// Stand-in for Play Core's review-service connection helper, which the inlined review-manager
// construction builds with its logger; Play Core's review service is not on these machines.
package D2

class b_2(val logger: C2.a_2)
