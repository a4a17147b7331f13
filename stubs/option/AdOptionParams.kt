// Stand-in for the maker's ad option request, which is not served here.
package option

class AdOptionParams
