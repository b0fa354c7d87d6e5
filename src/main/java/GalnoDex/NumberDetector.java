/*
 * Scans a string for runs of consecutive digits and returns, in order of appearance, each run that
 * is five or more digits long as its own substring.
 */
package GalnoDex;

import java.util.ArrayList;
import java.util.List;

public class NumberDetector
{
	public static List<String> numb(String st)
	{
		List<String> num = new ArrayList<String>();
		int ln = st.length(),n,i,f;
		for(n=0;n<ln;n++)
		{
			if(Character.isDigit(st.charAt(n)))
			{
				i= n;
				f= i;
				while(f < ln)
				{
					if(Character.isDigit(st.charAt(f)))
					{
						f++;
					}
					else break;
				}
				n=f;
				if((f-i)>=5)
				{
					num.add(st.substring(i,f));
				}
			}
		}
		return num;
	}
	
}
